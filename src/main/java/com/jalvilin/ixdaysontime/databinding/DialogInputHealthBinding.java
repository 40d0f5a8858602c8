/*
 * Gives typed access to the dialog_input_health views and creates its binding, either by inflating
 * R.layout.dialog_input_health or by attaching to an inflated root. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind and cast the result. The public constructor takes the
 * views as cancel button, confirm button, input field, title, and the implementation must pass
 * them in that order.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;

/**
 * Holds the dialog_input_health views: the title, the input field and the two buttons.
 */
public abstract class DialogInputHealthBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnCancel;

    @NonNull
    public final QMUIRoundButton btnSure;

    /**
     * edyInput is named after the edy_input view id; it is an EditText, so its getText() holds
     * what the user typed.
     */
    @NonNull
    public final EditText edyInput;

    @NonNull
    public final TextView tvTitle;

    public DialogInputHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnCancel,
            QMUIRoundButton btnSure,
            EditText edyInput,
            TextView tvTitle) {
        // _localFieldCount is passed through to ViewDataBinding as the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.edyInput = edyInput;
        this.tvTitle = tvTitle;
    }

    public static DialogInputHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInputHealthBinding>inflateInternal(inflater, R.layout.dialog_input_health, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogInputHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogInputHealthBinding>inflateInternal(inflater, R.layout.dialog_input_health, null, false, component);
    }

    public static DialogInputHealthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputHealthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being a dialog_input_health root.
        return (DialogInputHealthBinding)bind(component, view, R.layout.dialog_input_health);
    }
}
