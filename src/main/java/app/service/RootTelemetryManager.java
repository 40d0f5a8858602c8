/*
 * Process-wide holder of one RootTelemetryConfiguration. getInstance creates the single instance
 * lazily. mergeConfiguration keeps whichever configuration has the higher OooO0o() value, and
 * resets to DEFAULT_CONFIGURATION when given null.
 */
package app.service;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import annotations.MemberAnnotation;
import annotations2.KeepMarker;

@MemberAnnotation
public final class RootTelemetryManager {

    public static final RootTelemetryConfiguration DEFAULT_CONFIGURATION = new RootTelemetryConfiguration(0, false, false,0, 0);

    @Nullable
    public static RootTelemetryManager instance;

    @Nullable
    public RootTelemetryConfiguration configuration;

    @MemberAnnotation
    @RecentlyNonNull
    public static synchronized RootTelemetryManager getInstance() {
        // Synchronized on the class, so concurrent first calls create only one instance.
        if (RootTelemetryManager.instance == null) {
            RootTelemetryManager.instance = new RootTelemetryManager();
        }
        return RootTelemetryManager.instance;
    }

    @RecentlyNullable
    @MemberAnnotation
    public RootTelemetryConfiguration getConfiguration() {
        // Returns null until mergeConfiguration has run at least once.
        return this.configuration;
    }

    @KeepMarker
    public final synchronized void mergeConfiguration(@Nullable final RootTelemetryConfiguration configuration) {
        // A null argument resets to the default, even when a higher-ranked configuration is held.
        if (configuration == null) {
            this.configuration = RootTelemetryManager.DEFAULT_CONFIGURATION;
        } else if (this.configuration == null || this.configuration.OooO0o() < configuration.OooO0o()) {
            this.configuration = configuration;
        }
    }
}
