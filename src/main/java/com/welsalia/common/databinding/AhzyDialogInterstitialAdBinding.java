package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

/**
 * Holds the ahzy_dialog_interstitial_ad views: the ad's picture and its close button.
 */
public abstract class AhzyDialogInterstitialAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final TextView tvClose;

    protected AhzyDialogInterstitialAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivContent, TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.tvClose = tvClose;
    }

    @NonNull
    public static AhzyDialogInterstitialAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AhzyDialogInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AhzyDialogInterstitialAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AhzyDialogInterstitialAdBinding>inflateInternal(inflater, R.layout.ahzy_dialog_interstitial_ad, root, attachToRoot, component);
    }

    public static AhzyDialogInterstitialAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AhzyDialogInterstitialAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (AhzyDialogInterstitialAdBinding) bind(component, view, R.layout.ahzy_dialog_interstitial_ad);
    }
}
