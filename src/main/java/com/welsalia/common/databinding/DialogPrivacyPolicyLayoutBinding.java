/*
 * Declares the privacy-policy dialog's binding: three final view fields and the static helpers
 * that inflate the layout or bind an existing root. It defines no variables, so callers read the
 * views directly and set their own text and listeners. DialogPrivacyPolicyLayoutBindingImpl
 * supplies the views, and the helpers obtain it through the module's mapper.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

/**
 * Holds the dialog_privacy_policy_layout views: the policy text and the agree and disagree buttons.
 */
public abstract class DialogPrivacyPolicyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnDisagree;

    @NonNull
    public final TextView tvPolicy;

    /**
     * The parameter order is agree, disagree, text; the Impl maps its slots to this order rather
     * than to layout order.
     */
    protected DialogPrivacyPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAgree, Button btnDisagree, TextView tvPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvPolicy = tvPolicy;
    }

    @NonNull
    public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Like the three-argument overload, but with no parent, so the root stays unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the layout id that the mapper matches to the Impl
        // class.
        return ViewDataBinding.<DialogPrivacyPolicyLayoutBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy_layout, root, attachToRoot, component);
    }

    public static DialogPrivacyPolicyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyPolicyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper throws if the root's tag is not this layout's own, and the cast relies on the
        // type it returns.
        return (DialogPrivacyPolicyLayoutBinding) bind(component, view, R.layout.dialog_privacy_policy_layout);
    }
}
