/*
 * Declares the test-config dialog's binding: the two radio groups as final view fields, and two
 * click-listener variables that subclasses keep in the protected fields and apply to the buttons.
 * Callers set the listeners through the abstract setters, and the getters only read back the last
 * value stored. The static inflate and bind helpers go through ViewDataBinding and the module's
 * mapper, so what they return is the Impl class.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

/**
 * Holds the ahzy_dialog_test_config views: the channel and app-state choices. The cancel and
 * confirm buttons run the onClickCancel and onClickConfirm variables.
 */
public abstract class AhzyDialogTestConfigBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup appStateRadioGroup;

    @NonNull
    public final RadioGroup channelRadioGroup;

    /**
     * Null until setOnClickCancel is called; a null listener leaves the cancel button with no
     * click handler after the rebind.
     */
    @Nullable
    protected View.OnClickListener mOnClickCancel;

    @Nullable
    protected View.OnClickListener mOnClickConfirm;

    protected AhzyDialogTestConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup appStateRadioGroup, RadioGroup channelRadioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appStateRadioGroup = appStateRadioGroup;
        this.channelRadioGroup = channelRadioGroup;
    }

    /**
     * Implementations must store the value and schedule a rebind, or the change never reaches the
     * button.
     */
    public abstract void setOnClickCancel(@Nullable View.OnClickListener onClickCancel);

    @Nullable
    public View.OnClickListener getOnClickCancel() {
        return mOnClickCancel;
    }

    public abstract void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm);

    @Nullable
    public View.OnClickListener getOnClickConfirm() {
        return mOnClickConfirm;
    }

    @NonNull
    public static AhzyDialogTestConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AhzyDialogTestConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AhzyDialogTestConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the layout id that the mapper turns into the Impl
        // class.
        return ViewDataBinding.<AhzyDialogTestConfigBinding>inflateInternal(inflater, R.layout.ahzy_dialog_test_config, root, attachToRoot, component);
    }

    public static AhzyDialogTestConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AhzyDialogTestConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from ahzy_dialog_test_config with its expected
        // root tag; for any other tag on that layout the mapper throws first.
        return (AhzyDialogTestConfigBinding) bind(component, view, R.layout.ahzy_dialog_test_config);
    }
}
