/*
 * Shows WifiResumeDialog over a Robolectric activity and drives it through its buttons and the
 * back key. Each listener call is recorded in outcomes. Buttons are found by walking the dialog's
 * view tree for a TextView with the exact label text, and then clicked. The tests check which
 * listener fires, that confirm finishes the host activity, and that back neither dismisses the
 * dialog nor reports an outcome.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiResumeDialogTest {
    /**
     * Holds listener calls in the order they happen. JUnit creates a new instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<String> outcomes = new ArrayList<>();
    /**
     * The activity from the latest call to show(). The confirm test checks this activity.
     */
    private Activity activity;

    /**
     * Each call builds a new activity and a new dialog, both wired to the same outcomes list. This
     * lets a test show a second dialog after using the first.
     */
    private WifiResumeDialog show() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        WifiResumeDialog dialog = new WifiResumeDialog.Builder(activity)
                .setManageText("管理")
                .setChoiceListener(new ChoiceListener() {
                    @Override
                    public void onConfirm() {
                        outcomes.add("confirm");
                    }

                    @Override
                    public void onCancel() {
                        outcomes.add("cancel");
                    }
                })
                .setDeleteListener(() -> outcomes.add("delete"))
                .build();
        dialog.show();
        return dialog;
    }

    /**
     * A depth-first search. It returns the first TextView whose text equals the label, and Button
     * counts because it extends TextView. It returns null if nothing matches. contentEquals lets
     * styled text match a plain string.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void confirmFinishesTheActivityAndConfirmsOnce() {
        WifiResumeDialog dialog = show();
        assertTrue(find(dialog.getWindow().getDecorView(), "是否在WiFi环境下恢复下载？") != null);
        // Clicking the confirm label finishes the activity and calls onConfirm once. The list
        // therefore holds exactly one entry.
        find(dialog.getWindow().getDecorView(), "好的").performClick();
        assertTrue(activity.isFinishing());
        assertEquals(List.of("confirm"), outcomes);
    }

    @Test
    public void manageDeletesAndNoThanksCancels() {
        WifiResumeDialog dialog = show();
        // The manage button carries the text set with setManageText and calls the delete listener.
        // On a second dialog, the no-thanks button calls onCancel, so the order is delete, then
        // cancel.
        find(dialog.getWindow().getDecorView(), "管理").performClick();
        WifiResumeDialog second = show();
        find(second.getWindow().getDecorView(), "不，谢谢").performClick();
        assertEquals(List.of("delete", "cancel"), outcomes);
    }

    @Test
    public void backIsSwallowed() {
        WifiResumeDialog dialog = show();
        // dispatchKeyEvent returns true for both the press and the release of back, so the dialog
        // consumes the whole key.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        // Runs any pending main-looper work, so a dismiss posted by the back key would take effect
        // before the checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertTrue(outcomes.isEmpty());
    }
}
