/*
 * Stand-in for a device-id SDK (not served) behind app.device.DeviceUtils: the device id is the
 * system's ANDROID_ID, the session id one random id per process.
 */
package deviceinfo;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceInfoProvider {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private DeviceInfoProvider() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSessionId(Context context) {
        return SESSION_ID;
    }
}
