/*
 * Static checks of Build.VERSION.SDK_INT against platform version codes; each is true on that
 * version or any later one, and the class cannot be instantiated.
 */
package annotations2;

import android.os.Build;

/**
 * Checks of the platform version this code runs on.
 */
public final class SdkVersion {
    private SdkVersion() {
    }

    public static boolean isAtLeastJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
