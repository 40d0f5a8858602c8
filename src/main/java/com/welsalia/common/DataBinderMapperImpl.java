/*
 * Maps this module's three data-binding layouts to their generated binding classes, from a layout
 * resource id and from the tag on each layout's root view. getDataBinder turns the resource id
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root tag before
 * building the matching Impl class. getLayoutId goes the other way, from tag to resource id. An id
 * or tag not listed here gives null or 0.
 */
package com.welsalia.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.databinding.AhzyDialogInterstitialAdBindingImpl;
import com.welsalia.common.databinding.AhzyDialogTestConfigBindingImpl;
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBindingImpl;

/**
 * Data binding mapper of this module: resolves its layouts by layout id and by the root view's tag;
 * every other lookup falls through to the other mappers.
 */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not found.
   */
  private static final int LAYOUT_AHZYDIALOGINTERSTITIALAD = 1;

  private static final int LAYOUT_AHZYDIALOGTESTCONFIG = 2;

  private static final int LAYOUT_DIALOGPRIVACYPOLICYLAYOUT = 3;

  /**
   * The initial capacity of 3 matches the three layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_dialog_interstitial_ad, LAYOUT_AHZYDIALOGINTERSTITIALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzy_dialog_test_config, LAYOUT_AHZYDIALOGTESTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy_layout, LAYOUT_DIALOGPRIVACYPOLICYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ahzy_dialog_test_config gives 2 and reaches the tag check; any other
    // layout id gives 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only a tagged root can be matched to a layout variant, so a missing tag is an error here
      // rather than a null result.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_AHZYDIALOGINTERSTITIALAD: {
          // Only the tag ending in _0 is accepted. A view from this layout id that carries any
          // other tag throws, so it is never bound to the wrong class.
          if ("layout/ahzy_dialog_interstitial_ad_0".equals(tag)) {
            return new AhzyDialogInterstitialAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_interstitial_ad is invalid. Received: " + tag);
        }
        case LAYOUT_AHZYDIALOGTESTCONFIG: {
          if ("layout/ahzy_dialog_test_config_0".equals(tag)) {
            return new AhzyDialogTestConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ahzy_dialog_test_config is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPRIVACYPOLICYLAYOUT: {
          if ("layout/dialog_privacy_policy_layout_0".equals(tag)) {
            return new DialogPrivacyPolicyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String would throw a NullPointerException, so null is turned into 0, the
    // same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/ahzy_dialog_interstitial_ad_0":
        return R.layout.ahzy_dialog_interstitial_ad;
      case "layout/ahzy_dialog_test_config_0":
        return R.layout.ahzy_dialog_test_config;
      case "layout/dialog_privacy_policy_layout_0":
        return R.layout.dialog_privacy_policy_layout;
      default:
        return 0;
    }
  }
}
