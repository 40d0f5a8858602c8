package utils;

import android.content.Context;

import ad.download.DownloadRegistry;

/**
 * Permission checks through the registry's PermissionHandler. There is no activity to ask from
 * here, so a request is answered from the permissions already held.
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();

        void onDenied(String permission);
    }

    public static boolean hasPermission(String permission) {
        Context context = DownloadRegistry.appContext;
        return context != null && DownloadRegistry.getFileStorage().hasPermission(context, permission);
    }

    /**
     * Granted when every permission is held; otherwise denied with the first missing one.
     */
    public static void requestPermissions(String[] permissions, PermissionCallback callback) {
        if (callback == null) {
            return;
        }
        if (permissions != null) {
            for (String permission : permissions) {
                if (!hasPermission(permission)) {
                    callback.onDenied(permission);
                    return;
                }
            }
        }
        callback.onGranted();
    }
}
