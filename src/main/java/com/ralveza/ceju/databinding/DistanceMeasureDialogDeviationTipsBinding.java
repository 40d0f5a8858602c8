/*
 * Binding for the distance_measure_dialog_deviation_tips layout, which exposes one round button,
 * confirm, as a final field. bind wraps an already inflated view and inflate creates the view
 * tree; the overloads without a component argument pass DataBindingUtil's default component to the
 * ones that take it. Every path goes through ViewDataBinding, which returns the concrete subclass
 * for this layout, and that subclass supplies the confirm view it finds by ID.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.ceju.R;

public abstract class DistanceMeasureDialogDeviationTipsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton confirm;

  /**
   * confirm comes from slot 1 of the subclass's mapped views.
   */
  public DistanceMeasureDialogDeviationTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  public static DistanceMeasureDialogDeviationTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistanceMeasureDialogDeviationTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout ID mapping to this binding type.
    return (DistanceMeasureDialogDeviationTipsBinding)bind(component, view, R.layout.distance_measure_dialog_deviation_tips);
  }

  @NonNull
  public static DistanceMeasureDialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistanceMeasureDialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached.
    return ViewDataBinding.<DistanceMeasureDialogDeviationTipsBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_deviation_tips, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DistanceMeasureDialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent lets layout parameters be built for it; attachToParent also adds the root
    // to it.
    return ViewDataBinding.<DistanceMeasureDialogDeviationTipsBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_deviation_tips, parent, attachToParent, component);
  }

  @NonNull
  public static DistanceMeasureDialogDeviationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
