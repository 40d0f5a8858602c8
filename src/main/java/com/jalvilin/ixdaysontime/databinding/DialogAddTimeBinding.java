/*
 * Base binding for the dialog_add_time layout, giving typed access to a TimeWheelLayout picker and
 * two TextViews, buCancel and buSure. A subclass supplies the three views through the constructor.
 * Every static factory delegates to ViewDataBinding with R.layout.dialog_add_time, using
 * DataBindingUtil's default component unless one is passed. No variables are declared.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.jalvilin.ixdaysontime.R;

public abstract class DialogAddTimeBinding extends ViewDataBinding {

    @NonNull
    public final TimeWheelLayout TimeWheel;

    @NonNull
    public final TextView buCancel;

    @NonNull
    public final TextView buSure;

    /**
     * Views are assigned in the order given: TimeWheel first, then buCancel, then buSure.
     */
    public DialogAddTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TimeWheelLayout TimeWheel, TextView buCancel, TextView buSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TimeWheel = TimeWheel;
        this.buCancel = buCancel;
        this.buSure = buSure;
    }

    public static DialogAddTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload, which does
        // the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddTimeBinding>inflateInternal(inflater, R.layout.dialog_add_time, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogAddTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogAddTimeBinding>inflateInternal(inflater, R.layout.dialog_add_time, null, false, component);
    }

    public static DialogAddTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from dialog_add_time, since the layout id selects the
        // binding class.
        return (DialogAddTimeBinding)bind(component, view, R.layout.dialog_add_time);
    }
}
