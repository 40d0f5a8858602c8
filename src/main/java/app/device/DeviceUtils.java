/*
 * Static helpers that hand device and session ID lookups to DeviceInfoProvider; the deprecated
 * legacy-ID methods ignore their arguments, one returning an empty string.
 */
package app.device;

import android.content.Context;

import deviceinfo.DeviceInfoProvider;

public class DeviceUtils {

    public static String getDeviceId(Context context) {
        return DeviceInfoProvider.getDeviceId(context);
    }

    @Deprecated
    public static String getLegacyId(String SD, String TP, Context context) {
        return "";
    }

    @Deprecated
    public static void fetchLegacyId(String SD, String TP, Context context, OnResultListener listener) {
    }

    @Deprecated
    public static String getSessionId(Context context) {
        return DeviceInfoProvider.getSessionId(context);
    }
}
