/*
 * Hands out one PackageHelper per provider, created on the first getOrCreateHelper call and reused
 * afterwards; the static getPackageHelper goes through the shared instance.
 */
package packages;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

import annotations2.KeepMarker;

/**
 * Lazily creates a shared {@link PackageHelper} bound to the application context.
 */
@MemberAnnotation
public class PackageHelperProvider {
    public static PackageHelperProvider instance = new PackageHelperProvider();

    @Nullable
    public PackageHelper helper = null;

    @RecentlyNonNull
    @MemberAnnotation
    public static PackageHelper getPackageHelper(@RecentlyNonNull Context context) {
        return instance.getOrCreateHelper(context);
    }

    @KeepMarker
    @RecentlyNonNull
    public final synchronized PackageHelper getOrCreateHelper(@RecentlyNonNull Context context) {
        // Synchronized so concurrent first calls create only one helper; once it exists, later
        // calls ignore their context argument.
        if (this.helper == null) {
            // Uses the application context when there is one, otherwise the context that was
            // passed in.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.helper = new PackageHelper(context);
        }
        return this.helper;
    }
}
