/*
 * Checks that the dialogs built by AlertDialogFactory and the result handling of PermissionHelper
 * reach the listeners the app passes in. Each test records listener calls as strings in calls, so
 * every assertion fixes which callbacks fire and in what order. The dialog helper builds
 * DialogParams for a fresh activity and returns the dialog that createDialog has already shown.
 */
package app.ui.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.download.DialogParams;

import app.callback.CompletionListener;

@RunWith(RobolectricTestRunner.class)
public class PromptTest {
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> calls = new ArrayList<>();

    private AlertDialog dialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogParams.DialogParamsBuilder builder = new DialogParams.DialogParamsBuilder(activity)
                .setTitle("t").setPositiveText("ok").setNegativeText("no");
        // Each callback records a short name, which lets the assertions check the order of the
        // calls.
        builder.listener = new DialogParams.DialogListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                calls.add("show");
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                calls.add("dismiss");
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                calls.add("cancel");
            }
        };
        // The cast requires createDialog to return an AlertDialog for these params.
        return (AlertDialog) new AlertDialogFactory().createDialog(builder.build());
    }

    @Test
    public void dialogButtonsAndBackReachTheListener() {
        AlertDialog first = dialog();
        assertTrue(first.isShowing());
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Separate dialogs are used for the negative click and the back press, so each action
        // starts from a fresh dialog.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        dialog().onBackPressed();
        // Dialog listeners are posted to the main looper's handler, so they are recorded only
        // after it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Across the three dialogs the list must hold exactly show, dismiss and cancel, in this
        // order.
        assertEquals(List.of("show", "dismiss", "cancel"), calls);
    }

    @Test
    public void aToastWithoutAContextIsDropped() {
        // Passes only if the call returns without throwing when null is given for the context.
        new AlertDialogFactory().showIcon(1, null, null, "m", null, 0);
    }

    @Test
    public void aDeniedPermissionFailsWithItsName() {
        PermissionHelper helper = new PermissionHelper();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.requestPermissions(activity, new String[]{"p"}, new CompletionListener() {
            @Override
            public void onComplete() {
                calls.add("granted");
            }

            @Override
            public void onFailure(String message) {
                calls.add("denied " + message);
            }
        });
        // -1 is the platform's PERMISSION_DENIED for the one requested permission; onFailure must
        // receive that permission's name as its message.
        helper.onRequestPermissionsResult(activity, 1, new String[]{"p"}, new int[]{-1});
        assertEquals(List.of("denied p"), calls);
    }
}
