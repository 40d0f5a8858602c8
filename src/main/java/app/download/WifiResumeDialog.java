/*
 * Builds, entirely in code, a dialog asking whether to resume downloading on Wi-Fi, with an
 * optional manage button, a negative button and a positive button. The Builder collects texts, the
 * outside-touch flag and the listeners, and the constructor stores them before building the views,
 * because the view code reads those fields. Each button sets at most one flag and calls dismiss.
 * dismiss closes the dialog, finishes the host activity, then reports exactly one outcome:
 * onConfirm, a delete, or onCancel. The back key is swallowed, so only the buttons, or an outside
 * touch when allowed, close it.
 */
package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.install.DensityUtils;

public class WifiResumeDialog extends Dialog {

    /**
     * dismiss calls onConfirm on this after the positive button, and onCancel on it after any
     * other close that is not a delete.
     */
    public ChoiceListener choiceListener;
    public Activity activity;
    public String title;
    /**
     * May stay unset through the Builder; it is only called after the manage button, which exists
     * only when manageText is non-empty.
     */
    public DeleteListener deleteListener;
    public String positiveText;
    public String negativeText;
    /**
     * Decides not just the label but whether the manage button is added at all.
     */
    public String manageText;

    /**
     * buildContent runs last because it reads every text field set above; ColorDrawable(0) makes
     * the window transparent so only the rounded card shows.
     */
    public WifiResumeDialog(@NonNull final Activity context, String title, String positiveText, String negativeText, String manageText, boolean cancelable, @NonNull ChoiceListener choiceListener, DeleteListener deleteListener) {
        super(context);
        this.activity = context;
        this.choiceListener = choiceListener;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.manageText = manageText;
        this.deleteListener = deleteListener;
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Only controls closing by touching outside; the back key is handled separately in
        // dispatchKeyEvent.
        setCanceledOnTouchOutside(cancelable);
        buildContent(this.activity);
    }

    /**
     * Any text left unset falls back to a built-in default in buildContent, and cancelable
     * defaults to false.
     */
    public static class Builder {
        public Activity activity;
        public String title;
        public boolean cancelable;
        public String positiveText;
        public String negativeText;
        public String manageText;
        public ChoiceListener choiceListener;
        public DeleteListener deleteListener;

        public Builder(Activity context) {
            activity = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveText(String s) {
            positiveText = s;
            return this;
        }

        public Builder setNegativeText(String s) {
            negativeText = s;
            return this;
        }

        public Builder setManageText(String s) {
            manageText = s;
            return this;
        }

        public Builder setDeleteListener(DeleteListener listener) {
            this.deleteListener = listener;
            return this;
        }

        public Builder setChoiceListener(ChoiceListener choiceListener) {
            this.choiceListener = choiceListener;
            return this;
        }

        /**
         * Only affects touch outside the card, not the back key.
         */
        public Builder setCancelable(boolean canBeClose) {
            this.cancelable = canBeClose;
            return this;
        }

        public WifiResumeDialog build() {
            return new WifiResumeDialog(activity, title, positiveText, negativeText, manageText, cancelable, choiceListener, deleteListener);
        }

    }

    /**
     * View tree: a full-size vertical root holds a 290dp-wide white card with 4dp corners, which
     * holds the title and then the button row.
     */
    public final void buildContent(Context activity) {
        final LinearLayout dialogView = new LinearLayout(activity);
        final LinearLayout dialogContentView = new LinearLayout(activity);
        // 16dp, reused for the title margins on all sides and the row's bottom margin.
        int padding = dpToPx(activity, 16);
        //最外层
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        dialogView.setOrientation(LinearLayout.VERTICAL);
        dialogView.setLayoutParams(layoutParams);

        //中间内容
        final LinearLayout.LayoutParams dialogContentViewParams =
                new LinearLayout.LayoutParams(dpToPx(activity, 290), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogContentView.setBackgroundColor(Color.parseColor("#ffffff"));

        dialogContentView.setLayoutParams(dialogContentViewParams);
        dialogContentView.setBackground(createRoundedBackground(activity, "#ffffff", 4));
        dialogContentView.setOrientation(LinearLayout.VERTICAL);

        //内容部分内容的文字区域
        final TextView dialogContentTitle = new TextView(activity);
        dialogContentTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        dialogContentTitle.setText("是否在WiFi环境下恢复下载？");
        dialogContentTitle.setTextColor(Color.parseColor("#222222"));

        //是否在 WIFI环境下恢复下载
        final LinearLayout.LayoutParams param =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        param.setMargins(padding, padding, padding, padding);

        dialogContentTitle.setLayoutParams(param);

        // A null or empty title keeps the default question text.
        if (!TextUtils.isEmpty(title)) {
            dialogContentTitle.setText(title);
        }

        dialogContentView.addView(dialogContentTitle);

        //布局按钮
        LinearLayout buttonLayout = new LinearLayout(activity);

        final LinearLayout.LayoutParams dialogContentButtonLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        // Leaves 26dp between the title and the buttons, and 16dp below them.
        dialogContentButtonLayoutParams.topMargin = dpToPx(activity, 26);
        dialogContentButtonLayoutParams.bottomMargin = padding;

        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

        buttonLayout.setLayoutParams(dialogContentButtonLayoutParams);

        //管理
        final TextView manageBtn = new TextView(activity);
        manageBtn.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(activity, 70), dpToPx(activity, 33)));
        manageBtn.setText("管理");
        manageBtn.setTextColor(Color.parseColor("#CFCFCF"));
        manageBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        manageBtn.setGravity(Gravity.CENTER);
        // With manageText null or empty the button is built but never attached, so the row holds
        // only the right-aligned pair.
        if (!TextUtils.isEmpty(manageText)) {
            manageBtn.setText(manageText);
            buttonLayout.addView(manageBtn);

            manageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Sets deleteRequested before dismissing, so dismiss routes to deleteListener
                    // instead of onCancel.
                    delete();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        //功能按钮
        final LinearLayout dialogContentButtonWrapLayout = new LinearLayout(activity);
        // Takes the row width left after the optional 70dp manage button; right gravity pushes the
        // two action buttons to the right edge, 16dp in from it.
        final LinearLayout.LayoutParams dialogContentButtonLayoutParams1 =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogContentButtonWrapLayout.setOrientation(LinearLayout.HORIZONTAL);
        dialogContentButtonLayoutParams1.rightMargin = dpToPx(activity, 16);
        dialogContentButtonWrapLayout.setGravity(Gravity.RIGHT);
        dialogContentButtonWrapLayout.setLayoutParams(dialogContentButtonLayoutParams1);

        //不
        final TextView cancel = new TextView(activity);
        cancel.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(activity, 70), dpToPx(activity, 33)));
        cancel.setTextColor(Color.parseColor("#CFCFCF"));
        cancel.setText("不，谢谢");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        cancel.setGravity(Gravity.CENTER);
        // A null or empty negativeText keeps the default label.
        if (!TextUtils.isEmpty(negativeText)) {
            cancel.setText(negativeText);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Leaves both flags false, so dismiss reports onCancel.
                closeDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialogContentButtonWrapLayout.addView(cancel);

        //确定
        final TextView confirm = new TextView(activity);
        final LinearLayout.LayoutParams confirmParams =
                new LinearLayout.LayoutParams(dpToPx(activity, 70), dpToPx(activity, 33));
        // Puts an 8dp gap between the negative and positive buttons.
        confirmParams.leftMargin = dpToPx(activity, 8);
        confirmParams.gravity = Gravity.RIGHT;
        confirm.setLayoutParams(confirmParams);
        confirm.setTextColor(Color.parseColor("#ffffff"));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        confirm.setText("好的");
        confirm.setGravity(Gravity.CENTER);
        // A null or empty positiveText keeps the default label.
        if (!TextUtils.isEmpty(positiveText)) {
            confirm.setText(positiveText);
        }
        // Blue filled background with 2dp corners marks this as the primary action; the text is
        // white to contrast with it.
        confirm.setBackground(createRoundedBackground(activity, "#2A90D7", 2));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                confirm();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialogContentButtonWrapLayout.addView(confirm);

        buttonLayout.addView(dialogContentButtonWrapLayout);

        dialogContentView.addView(buttonLayout);

        dialogView.addView(dialogContentView);

        // Installs the whole tree built above as the dialog content.
        this.setContentView(dialogView);

    }

    /**
     * Set just before dismiss so that dismiss chooses onConfirm; nothing resets it, so a later
     * dismiss would report a confirm again.
     */
    public boolean okClicked;

    public final void confirm() {
        okClicked = true;
        this.dismiss();
    }

    public final void closeDialog() {
        this.dismiss();
    }

    /**
     * Checked by dismiss only when okClicked is false; nothing resets it.
     */
    public boolean deleteRequested;

    private void delete() {
        deleteRequested = true;
        this.dismiss();
    }

    /**
     * The radius is given in dp and converted to pixels, e.g. the card passes 4 and gets
     * dpToPx(context, 4).
     */
    public static GradientDrawable createRoundedBackground(Context context, String color, int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(color));
        shape.setCornerRadius(dpToPx(context, radius));
        return shape;
    }

    /**
     * Delegates to DensityUtils so every size in this dialog uses the same conversion.
     */
    public static int dpToPx(Context context, int dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    /**
     * Every close path ends here, including an outside-touch cancel, since Dialog.cancel calls
     * dismiss. Order: close the window, finish the host activity, then report one outcome, with
     * okClicked taking priority over deleteRequested and onCancel as the fallback when neither
     * flag is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Finishes the host activity only if it is not already finishing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
        if (okClicked) {
            choiceListener.onConfirm();
            return;
        }

        if (deleteRequested) {
            deleteListener.delete();
            return;
        }

        choiceListener.onCancel();
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Consumes both the down and up events of the back key, so back never closes the dialog;
        // all other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //不处理返回键
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

}
