/*
 * Declares the typed views of the interstitial-ad dialog layout and the static helpers that create
 * its binding; AhzyDialogInterstitialAdBindingImpl supplies the views when the layout is mapped.
 */
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

/**
 * Holds the ahzy_dialog_interstitial_ad views: the ad image and the close button.
 */
public abstract class AhzyDialogInterstitialAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adClose;

    @NonNull
    public final ImageView adImage;

    /**
     * Subclasses pass views they have already found; _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    public AhzyDialogInterstitialAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView adClose,
            ImageView adImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adClose = adClose;
        this.adImage = adImage;
    }

    /**
     * Goes through the default DataBindingComponent, so the module's mapper picks the concrete
     * class for this layout id.
     */
    public static AhzyDialogInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AhzyDialogInterstitialAdBinding>inflateInternal(inflater, R.layout.ahzy_dialog_interstitial_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from ahzy_dialog_interstitial_ad, and the cast relies on the mapper
     * returning this type for that layout.
     */
    public static AhzyDialogInterstitialAdBinding bind(@NonNull View view) {
        return (AhzyDialogInterstitialAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_dialog_interstitial_ad);
    }
}
