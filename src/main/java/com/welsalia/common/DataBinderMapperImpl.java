package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.databinding.AhzyDialogInterstitialAdBindingImpl;

/**
 * Data binding mapper of this module: it resolves the module's own data-binding layouts; every
 * other lookup falls through to the other mappers.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
  private static final String TAG_INTERSTITIAL_AD = "layout/ahzy_dialog_interstitial_ad_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.ahzy_dialog_interstitial_ad) {
      if (TAG_INTERSTITIAL_AD.equals(view.getTag())) {
        return new AhzyDialogInterstitialAdBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ahzy_dialog_interstitial_ad is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_INTERSTITIAL_AD.equals(tag) ? R.layout.ahzy_dialog_interstitial_ad : 0;
  }
}
