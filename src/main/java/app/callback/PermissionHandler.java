/*
 * Contract for Android permissions: requestPermissions reports back through a CompletionListener,
 * onRequestPermissionsResult takes the request code and result arrays, and hasPermission checks
 * one permission.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public interface PermissionHandler {
    void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, CompletionListener listener);
    void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    boolean hasPermission(@NonNull Context context, @NonNull String permission);
}
