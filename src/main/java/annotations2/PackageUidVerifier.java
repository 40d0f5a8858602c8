/*
 * Checks that a uid belongs to a package through a helper from PackageHelperProvider. For the
 * Google Play services package it also requires the installed package's signatures to pass
 * GoogleSignatureVerifier.
 */
package annotations2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;
import packages.PackageHelperProvider;

@MemberAnnotation
public final class PackageUidVerifier {

    @TargetApi(19)
    @MemberAnnotation
    public static boolean isUidOfPackage(@RecentlyNonNull Context context, int uid,
            @RecentlyNonNull String packageName) {
        return PackageHelperProvider.getPackageHelper(context).isUidOfPackage(uid, packageName);
    }

    @MemberAnnotation
    public static boolean isGoogleServicesUid(@RecentlyNonNull Context context, int uid) {
        // The uid check runs first, so a uid that does not match skips the package manager lookup.
        if (!isUidOfPackage(context, uid, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo =
                    packageManager.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
            return app.google.config.GoogleSignatureVerifier.getInstance(context)
                    .isGoogleSigned(packageInfo);
        } catch (PackageManager.NameNotFoundException unused) {
            // A package that is not installed yields false.
            Log.isLoggable("UidVerifier", Log.DEBUG);
            return false;
        }
    }
}
