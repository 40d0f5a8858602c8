/*
 * Requests runtime permissions for an activity and reports the result to the one callback stored
 * by the latest request. hasPermission checks a single permission for the current process.
 */
package app.ui.prompt;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.CompletionListener;
import app.callback.PermissionHandler;

public class PermissionHelper implements PermissionHandler {
   public CompletionListener pendingCallback;

   public void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, CompletionListener callback) {
      pendingCallback = callback;
      // Uses request code 1; onRequestPermissionsResult below does not check the code.
      activity.requestPermissions(permissions, 1);
   }

   public boolean hasPermission(@Nullable Context context, @NonNull String permission) {
      return context != null && permission != null?context.checkPermission(permission, Process.myPid(), Process.myUid()) == 0:false;
   }

   public void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      if(grantResults.length > 0 && pendingCallback != null) {
         // Only the first result counts: -1 is PackageManager.PERMISSION_DENIED and 0 is
         // PERMISSION_GRANTED. So if two permissions are requested and the first is granted and
         // the second denied, onComplete is called.
         if(grantResults[0] == -1) {
            pendingCallback.onFailure(permissions[0]);
         } else if(grantResults[0] == 0) {
            pendingCallback.onComplete();
         }
      }

   }
}
