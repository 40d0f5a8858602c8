/*
 * Holds the settings for one dialog: texts, icon, custom view, theme, cancel flag, context and a
 * listener. Callers fill a DialogParamsBuilder through chained setters, each returning the same
 * builder, then call build, which copies all ten builder fields into a new DialogParams. The
 * static getters read a builder's fields without building, and DialogListener declares the show,
 * cancel and dismiss callbacks an implementation must supply.
 */
package ads.download;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DialogParams {
    public String       title;
    public String       message;
    public String       positiveText;
    public View         customView;
    public String       negativeText;
    public Drawable     icon;
    public DialogListener listener;
    /**
     * The true initializer never survives construction: the constructor always assigns the
     * builder's value, which is false unless setCancelable(true) was called.
     */
    public boolean      cancelable = true;
    public Context     context;
    public int          theme;

    /**
     * Object fields are copied by reference, so the View, Drawable, Context and listener are the
     * same instances the builder holds.
     */
    public DialogParams(DialogParamsBuilder builder){
        context = builder.context;
        title = builder.title;
        message = builder.message;
        positiveText = builder.positiveText;
        negativeText = builder.negativeText;
        cancelable = builder.cancelable;
        icon = builder.icon;
        listener = builder.listener;
        customView = builder.customView;
        theme = builder.theme;
    }

    public final static class DialogParamsBuilder {
        public String       title;
        public String       message;
        public String       positiveText;
        /**
         * There is no setter for this field; it stays null unless assigned directly through the
         * public field.
         */
        public View         customView;
        public String       negativeText;
        public Drawable     icon;
        public DialogListener listener;
        public boolean      cancelable;
        public Context context;
        public int          theme;

        public DialogParamsBuilder(Context context) {
            this.context = context;
        }

        public DialogParamsBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public DialogParamsBuilder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public DialogParamsBuilder setListener(DialogListener listener){
            this.listener = listener;
            return this;
        }

        public DialogParamsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
        public DialogParamsBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        /**
         * Each call gives a separate snapshot, so setter calls made afterwards do not alter
         * instances already built.
         */
        public DialogParams build(){
            return new DialogParams(this);
        }

        public DialogParamsBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogParamsBuilder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public DialogParamsBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * These accessors take the builder as an argument and return its current field values;
         * customView and theme have no such accessor.
         */
        public static boolean isCancelable(DialogParamsBuilder builder) {
            return builder.cancelable;
        }

        public static DialogListener getListener(DialogParamsBuilder builder) {
            return builder.listener;
        }

        public static Context getContext(DialogParamsBuilder builder) {
            return builder.context;
        }

        public static String getTitle(DialogParamsBuilder builder) {
            return builder.title;
        }

        public static Drawable getIcon(DialogParamsBuilder builder) {
            return builder.icon;
        }

        public static String getMessage(DialogParamsBuilder builder) {
            return builder.message;
        }

        public static String getNegativeText(DialogParamsBuilder builder) {
            return builder.negativeText;
        }

        public static String getPositiveText(DialogParamsBuilder builder) {
            return builder.positiveText;
        }
    }

    /**
     * An implementation must provide all three callbacks, each receiving the DialogInterface
     * concerned.
     */
    public interface DialogListener{
        void onShow(DialogInterface dialogInterface);
        void onCancel(DialogInterface dialogInterface);
        void onDismiss(DialogInterface dialogInterface);
    }


}
