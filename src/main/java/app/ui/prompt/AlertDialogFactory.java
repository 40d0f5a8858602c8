/*
 * Builds and shows two-button system alert dialogs from a DialogParams bundle. A positive click
 * goes to the listener's onShow, a negative click to onDismiss and cancellation to onCancel. Each
 * click is also reported to the Sensors analytics helper. Toast prompts use only the context and
 * the message.
 */
package app.ui.prompt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.download.core.DownloadTask;

import app.callback.DialogPresenter;

import ads.download.DialogParams;

public class AlertDialogFactory implements DialogPresenter {
   public static Dialog createDialog2(DialogParams params) {
      // A null bundle yields null instead of a dialog, so callers of either create method must
      // check the result.
      if(params == null) {
         return null;
      } else {
         // show() returns a dialog that is already on screen, so the settings below apply to a
         // visible dialog.
         AlertDialog dialog = (new AlertDialog.Builder(params.context)).setTitle(params.title).setMessage(params.message).setPositiveButton(params.positiveText, new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
               if(params.listener != null) {
                  params.listener.onShow(dialogInterface);
               }
               // Tracking runs after the listener call, and it runs even when no listener is set.
               SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
            }
         }).setNegativeButton(params.negativeText, new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
               if(params.listener != null) {
                  params.listener.onDismiss(dialogInterface);
               }
               SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
            }
         }).show();
         // This only controls taps outside the dialog; the back key can still cancel, and that
         // reaches onCancel below.
         dialog.setCanceledOnTouchOutside(params.cancelable);
         dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialogInterface) {
               if(params.listener != null) {
                  params.listener.onCancel(dialogInterface);
               }

            }
         });
         if(params.icon != null) {
            dialog.setIcon(params.icon);
         }

         return dialog;
      }
   }

   public void showIcon(final int type, @Nullable final Context context, final DownloadTask task, final String message, final Drawable icon, final int length) {
      // A null context has nowhere to show the toast.
      if (context == null) {
         return;
      }
      Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
   }

   /**
    * Delegates to the static builder, so null params still return null despite the annotation.
    */
   public Dialog createDialog(@NonNull DialogParams params) {
      return createDialog2(params);
   }
}
