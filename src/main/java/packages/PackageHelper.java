/*
 * Wraps a Context to answer questions about packages, permissions and calling uids through
 * PackageManager, AppOpsManager and Binder. Most methods are thin pass-throughs, so exceptions
 * such as NameNotFoundException reach the caller unchanged. isUidOfPackage and isCallerInstantApp
 * choose their path by SDK level, and isCallerInstantApp hands the app's own uid to InstantApps.
 */
package packages;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;
import androidx.core.util.Pair;

import annotations.MemberAnnotation;

import annotations2.SdkVersion;

/**
 * Provides utility methods around packages and uid.
 */
@MemberAnnotation
public class PackageHelper {
    @RecentlyNonNull
    public final Context context;

    public PackageHelper(@RecentlyNonNull Context context) {
        this.context = context;
    }

    @MemberAnnotation
    public int checkCallingOrSelfPermission(@RecentlyNonNull String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    @MemberAnnotation
    public int checkPermission2(@RecentlyNonNull String permission, @RecentlyNonNull String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * Returns whether packageName belongs to uid. From KitKat on, AppOpsManager.checkPackage
     * throws SecurityException on a mismatch, and that is turned into false; earlier versions scan
     * the uid's package list for an exact match.
     */
    @TargetApi(19)
    public final boolean isUidOfPackage(int uid, @RecentlyNonNull String packageName) {
        if (SdkVersion.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                if (appOpsManager == null) {
                    // A missing app-ops service surfaces as a NullPointerException, which the
                    // SecurityException handler below does not catch.
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                appOpsManager.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException ignored) {
                return false;
            }
        } else {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            // A null package name, or a uid with no packages, yields false instead of an
            // exception.
            if (packageName != null && packagesForUid != null) {
                for (int i = 0; i < packagesForUid.length; i++) {
                    if (packageName.equals(packagesForUid[i])) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @RecentlyNonNull
    @MemberAnnotation
    public ApplicationInfo getApplicationInfo(@RecentlyNonNull String str, int i) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(str, i);
    }

    @RecentlyNonNull
    @MemberAnnotation
    public CharSequence getApplicationLabel2(@RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
        // Looks up ApplicationInfo with no flags and turns it into the display label; an unknown
        // package throws NameNotFoundException.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @RecentlyNonNull
    @MemberAnnotation
    public PackageInfo getPackageInfo(@RecentlyNonNull String str, int i) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(str, i);
    }

    @RecentlyNonNull
    @MemberAnnotation
    public Pair<CharSequence, Drawable> getApplicationLabelAndIcon(@RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
        // ApplicationInfo is fetched once and reused for both the label and the icon.
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(context.getPackageManager().getApplicationLabel(applicationInfo), context.getPackageManager().getApplicationIcon(applicationInfo));
    }

    @MemberAnnotation
    public boolean isCallerInstantApp() {
        // getCallingUid returns this process's own uid outside a binder call too, so local calls
        // use the cached InstantApps check.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp2(context);
        }
        // For other callers, the uid is mapped to a package name and checked with
        // isInstantApp(String) from Android O on. Before O, or when no name is found, the caller
        // counts as not instant.
        if (SdkVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
