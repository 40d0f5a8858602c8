/*
 * Exposes the three dialog_health views as final fields and offers the inflate and bind entry
 * points for that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on. The deprecated ones call ViewDataBinding.inflateInternal or bind with R.layout.dialog_health
 * and cast the result. The public constructor takes the views in the order close button, BMI
 * value, category text.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;

/**
 * Holds the dialog_health views: the close button and the BMI value and category texts.
 */
public abstract class DialogHealthBinding extends ViewDataBinding {

    /**
     * Named after the iamge_cancel view id, spelling included.
     */
    @NonNull
    public final ImageView iamgeCancel;

    @NonNull
    public final TextView textBmi;

    @NonNull
    public final TextView textContent;

    public DialogHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iamgeCancel,
            TextView textBmi,
            TextView textContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iamgeCancel = iamgeCancel;
        this.textBmi = textBmi;
        this.textContent = textContent;
    }

    public static DialogHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHealthBinding>inflateInternal(inflater, R.layout.dialog_health, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // window or view itself.
        return ViewDataBinding.<DialogHealthBinding>inflateInternal(inflater, R.layout.dialog_health, null, false, component);
    }

    public static DialogHealthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHealthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_health.
        return (DialogHealthBinding)bind(component, view, R.layout.dialog_health);
    }
}
