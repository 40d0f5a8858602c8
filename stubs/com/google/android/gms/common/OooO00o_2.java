/*
 * Stand-in for Play services' GooglePlayServicesUtilLight under the obfuscated name the project
 * calls (not served). This machine has no Play services: availability is SERVICE_MISSING (1)
 * unless a package com.google.android.gms is installed, in which case it is SUCCESS (0).
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class OooO00o_2 {
    /** The Play services version this client is built against. */
    public static final int OooO00o = 12451000;

    private OooO00o_2() {
    }

    /** Availability: 0 success, 1 service missing. */
    public static int OooOOO0(Context context, int minVersion) {
        return OooOo0(context, "com.google.android.gms") ? 0 : 1;
    }

    public static int OooO0Oo(Context context) {
        return OooOOO0(context, OooO00o);
    }

    /** The installed Play services version, or 0. */
    public static int OooO0o0(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean OooOo0(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void OooO0OO(Context context, int minVersion)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        int availability = OooOOO0(context, minVersion);
        if (availability != 0) {
            throw new GooglePlayServicesNotAvailableException(availability);
        }
    }

    /** The name of a status code. */
    public static String OooO0oO(int status) {
        switch (status) {
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 9: return "SERVICE_INVALID";
            case 18: return "SERVICE_UPDATING";
            default: return "UNKNOWN_ERROR_CODE(" + status + ")";
        }
    }

    /** Whether an update of the services is under way; never here. */
    public static boolean OooOOOO(Context context, int status) {
        return false;
    }

    /** Whether the services are installed but disabled; never here. */
    public static boolean OooOOOo(Context context, int status) {
        return false;
    }

    /** Whether a status may clear by itself (SERVICE_UPDATING). */
    public static boolean OooOOoo(int status) {
        return status == 18;
    }

    /** Prepares the client; nothing to do without Play services. */
    public static void OooO00o(Context context) {
    }
}
