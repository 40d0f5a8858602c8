package annotations2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks of the kind of device this code runs on.
 */
public final class DeviceFeatures {
    private DeviceFeatures() {
    }

    /** Whether the device is a watch. */
    public static boolean isWearable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }
}
