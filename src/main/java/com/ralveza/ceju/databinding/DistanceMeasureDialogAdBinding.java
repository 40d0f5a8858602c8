/*
 * Binding for the distance_measure_dialog_ad layout that exposes four of its child views as final
 * fields: a round linear layout, a frame layout, a text view and an image view. The bind methods
 * wrap a view that is already inflated, and the inflate methods build the view tree from the
 * layout. Overloads without a component argument pass DataBindingUtil's default component to the
 * overload that takes one, and both paths end in ViewDataBinding, which picks the concrete
 * subclass for this layout.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.ralveza.ceju.R;

public abstract class DistanceMeasureDialogAdBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout action;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView noAction;

  @NonNull
  public final ImageView noAction2;

  /**
   * The subclass passes in the views it found in the layout, so the fields point at views inside
   * _root.
   */
  public DistanceMeasureDialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout action, FrameLayout adView, TextView noAction, ImageView noAction2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.adView = adView;
    this.noAction = noAction;
    this.noAction2 = noAction2;
  }

  public static DistanceMeasureDialogAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistanceMeasureDialogAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout ID is mapped to this binding type; a view from another
    // layout would not produce this type.
    return (DistanceMeasureDialogAdBinding)bind(component, view, R.layout.distance_measure_dialog_ad);
  }

  @NonNull
  public static DistanceMeasureDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistanceMeasureDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<DistanceMeasureDialogAdBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_ad, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DistanceMeasureDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent as part of inflation.
    return ViewDataBinding.<DistanceMeasureDialogAdBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_ad, parent, attachToParent, component);
  }

  @NonNull
  public static DistanceMeasureDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form but with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
