package app.diagnostics;

import android.content.Context;
import android.os.Build;

/**
 * Device facts the location code reports or keys its cache with.
 */
public final class DeviceInfo {
    /**
     * Fixed material for the last-fix key: the cache is kept unreadable to a plain look at the
     * database, not secret from this app.
     */
    public static final String KEY_MATERIAL = "app.diagnostics.LastLocationManager";
    public static volatile String umidToken = "";

    private DeviceInfo() {
    }

    public static String getKeyMaterial() {
        return KEY_MATERIAL;
    }

    public static void saveUmidToken(String token) {
        umidToken = token == null ? "" : token;
    }

    /** The device and package this SDK runs in, as one line of text. */
    public static String getDeviceInfo(Context context) {
        return "model=" + Build.MODEL + ";os=" + Build.VERSION.SDK_INT + ";pkg=" + context.getPackageName();
    }
}
