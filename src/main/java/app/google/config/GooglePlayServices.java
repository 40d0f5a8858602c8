/*
 * Gives one shared entry point for availability checks, error classification and resolution
 * intents for the com.google.android.gms package. Most methods pass straight through to static
 * methods of OooO00o_2. getGooglePlayServicesAvailability also remaps its result. Resolution goes
 * from an error code through buildErrorResolutionIntent, which picks an intent from
 * PlayStoreIntents, to getErrorPendingIntent, which wraps that intent for later launch. The class
 * keeps no state of its own, so its methods can be called in any order.
 */
package app.google.config;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.OooO00o_2;

import app.service.DownloadTaskInfoHolder;
import app.service.PlayStoreIntents;

import packages.PackageHelperProvider;

import annotations.MemberAnnotation;
import annotations2.DeviceFeatures;
import app.service.FeatureStatusMarker;

@MemberAnnotation
@FeatureStatusMarker
public class GooglePlayServices {
    @RecentlyNonNull
    @MemberAnnotation
    public static final String GMS_PACKAGE_NAME = "com.google.android.gms";
    @RecentlyNonNull
    @MemberAnnotation
    public static final String VENDING_PACKAGE_NAME = "com.android.vending";
    @MemberAnnotation
    public static final String SOURCE_DIALOG = "d";
    @MemberAnnotation
    public static final String SOURCE_NOTIFICATION = "n";
    /**
     * Fixed when the class loads from OooO00o_2.OooO00o. It is the version argument of the
     * availability check and the second segment of the store referrer.
     */
    @MemberAnnotation
    public static final int GMS_VERSION_CODE = OooO00o_2.OooO00o;
    /**
     * Returned by getInstance each time; the constructor is also public, but no instance holds
     * state.
     */
    public static final GooglePlayServices INSTANCE = new GooglePlayServices();

    @RecentlyNonNull
    @MemberAnnotation
    public static GooglePlayServices getInstance() {
        return INSTANCE;
    }

    @MemberAnnotation
    @DownloadTaskInfoHolder
    public int getClientVersionCode(@RecentlyNonNull Context context) {
        // Returns the availability result for GMS_VERSION_CODE, not a version number.
        return getGooglePlayServicesAvailability(context, GMS_VERSION_CODE);
    }

    @NonNull
    @MemberAnnotation
    public String getErrorString(int i) {
        return OooO00o_2.OooO0oO(i);
    }

    @MemberAnnotation
    public int getGooglePlayServicesAvailability(@RecentlyNonNull Context context, int i) {
        int availability = OooO00o_2.OooOOO0(context, i);
        // The raw result becomes 18 whenever OooO00o_2.OooOOOO accepts it, the same test
        // isUserRecoverableError applies, so a code that method would call recoverable never
        // reaches the caller.
        return OooO00o_2.OooOOOO(context, availability) ? 18 : availability;
    }

    @Deprecated
    @RecentlyNullable
    @MemberAnnotation
    @FeatureStatusMarker
    public Intent getErrorResolutionIntent(int i) {
        // With no context the wearable check is skipped, and for codes 1 and 2 the referrer lacks
        // package and version: "gcore_<GMS_VERSION_CODE>---".
        return buildErrorResolutionIntent((Context) null, i, (String) null);
    }

    @RecentlyNullable
    @MemberAnnotation
    public PendingIntent getErrorResolutionPendingIntent(@RecentlyNonNull Context context, int i, int i2) {
        // Passes no str, so the middle referrer segment is always empty here.
        return getErrorPendingIntent(context, i, i2, (String) null);
    }

    @MemberAnnotation
    @FeatureStatusMarker
    public int isGooglePlayServicesAvailable(@RecentlyNonNull Context context) {
        return OooO00o_2.OooO0Oo(context);
    }

    @MemberAnnotation
    @FeatureStatusMarker
    public int getApkVersion(@RecentlyNonNull Context context) {
        return OooO00o_2.OooO0o0(context);
    }

    @MemberAnnotation
    public void initializeGms(@RecentlyNonNull Context context) {
        OooO00o_2.OooO00o(context);
    }

    @MemberAnnotation
    @FeatureStatusMarker
    public boolean isGooglePlayServicesDisabled(@RecentlyNonNull Context context, int i) {
        return OooO00o_2.OooOOOo(context, i);
    }

    @MemberAnnotation
    public boolean isErrorCodeTransient(int i) {
        return OooO00o_2.OooOOoo(i);
    }

    @MemberAnnotation
    public boolean isPackageInstalled(@RecentlyNonNull Context context, @RecentlyNonNull String str) {
        return OooO00o_2.OooOo0(context, str);
    }

    @MemberAnnotation
    @FeatureStatusMarker
    public boolean isUserRecoverableError(@RecentlyNonNull Context context, int i) {
        return OooO00o_2.OooOOOO(context, i);
    }

    @MemberAnnotation
    public void ensureGooglePlayServicesAvailable(@RecentlyNonNull Context context, int i) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        OooO00o_2.OooO0OO(context, i);
    }

    @MemberAnnotation
    public GooglePlayServices() {
    }

    @RecentlyNullable
    @MemberAnnotation
    @FeatureStatusMarker
    public PendingIntent getErrorPendingIntent(@RecentlyNonNull Context context, int i, int i2, @Nullable String str) {
        Intent buildErrorResolutionIntent = buildErrorResolutionIntent(context, i, str);
        // Only codes 1, 2 and 3 yield an intent; any other code gives null here as well.
        if (buildErrorResolutionIntent == null) {
            return null;
        }
        // A pending intent that already exists for request code i2 and a matching intent keeps its
        // identity but takes this intent's extras.
        return PendingIntent.getActivity(context, i2, buildErrorResolutionIntent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
    }

    // Error codes 1 and 2 lead to the Play Store page of Play services, 3 to its details page.
    @RecentlyNullable
    @MemberAnnotation
    @FeatureStatusMarker
    public Intent buildErrorResolutionIntent(@Nullable Context context, int i, @Nullable String str) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                return null;
            }
            return PlayStoreIntents.forPackage(GMS_PACKAGE_NAME);
        } else if (context == null || !DeviceFeatures.isWearable(context)) {
            // Four segments joined by dashes: "gcore_" with GMS_VERSION_CODE, then str, the caller
            // package and its versionCode. For example, str "s", package p and version 7 give
            // "gcore_<GMS_VERSION_CODE>-s-p-7". An empty segment keeps its dash.
            StringBuilder sb = new StringBuilder();
            sb.append("gcore_");
            sb.append(GMS_VERSION_CODE);
            sb.append("-");
            if (!TextUtils.isEmpty(str)) {
                sb.append(str);
            }
            sb.append("-");
            if (context != null) {
                sb.append(context.getPackageName());
            }
            sb.append("-");
            if (context != null) {
                try {
                    // When the own package is not found, the exception is swallowed and the
                    // referrer ends with an empty version segment after the last dash.
                    sb.append(PackageHelperProvider.getPackageHelper(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            return PlayStoreIntents.forPackageWithReferrer(GMS_PACKAGE_NAME, sb.toString());
        } else {
            return PlayStoreIntents.marketDownloadIntent();
        }
    }
}
