/*
 * Decides whether the app runs as an instant app and caches the answer in static fields, keyed by
 * the application context it was computed for. The method is synchronized, so the check and the
 * cache update happen together across threads.
 */
package packages;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

import annotations2.SdkVersion;

/**
 * Provides utility to check whether this app is an instant app or not.
 */
@MemberAnnotation
public class InstantApps {
    @Nullable
    public static Boolean cachedInstantApp;
    public static Context appContext;

    @MemberAnnotation
    public static synchronized boolean isInstantApp2(@RecentlyNonNull Context context) {
        final Context appContext = context.getApplicationContext();
        // Reuses the cached answer only for the very same application context object; any other
        // context forces a fresh check.
        if (InstantApps.appContext != null && cachedInstantApp != null && InstantApps.appContext == appContext) {
            return cachedInstantApp.booleanValue();
        }
        cachedInstantApp = null;
        if (SdkVersion.isAtLeastO()) {
            cachedInstantApp = Boolean.valueOf(appContext.getPackageManager().isInstantApp());
        } else {
            try {
                // Before Android O, the presence of this class on the context's class loader is
                // taken to mean an instant app.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        // Stored only after the result is set, so the next call can match it against its own
        // context.
        InstantApps.appContext = appContext;
        return cachedInstantApp.booleanValue();
    }
}
