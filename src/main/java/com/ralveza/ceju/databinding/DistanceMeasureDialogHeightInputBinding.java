/*
 * Gives access to the height input dialog's EditText and QMUIRoundButton, plus static ways to
 * inflate that layout or bind an existing view of it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated twins. Those twins let
 * ViewDataBinding build the binding for R.layout.distance_measure_dialog_height_input. Both view
 * fields are final and set only in the constructor.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.ceju.R;

/**
 * Binding for the height input dialog: the number field and its confirm button.
 */
public abstract class DistanceMeasureDialogHeightInputBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton confirm;

    @NonNull
    public final EditText editText;

    /**
     * The parameter order is button first, then field, and a subclass must pass its views in that
     * order.
     */
    public DistanceMeasureDialogHeightInputBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton confirm, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.editText = editText;
    }

    @NonNull
    public static DistanceMeasureDialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureDialogHeightInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureDialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<DistanceMeasureDialogHeightInputBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_height_input, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureDialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned view is detached and has no container layout
        // parameters.
        return ViewDataBinding.<DistanceMeasureDialogHeightInputBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_height_input, null, false, component);
    }

    public static DistanceMeasureDialogHeightInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureDialogHeightInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, and the result is cast to this type.
        return (DistanceMeasureDialogHeightInputBinding) bind(component, view, R.layout.distance_measure_dialog_height_input);
    }
}
