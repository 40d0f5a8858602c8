/*
 * Binding for the distance_measure_dialog_angle_measure_tips layout, which exposes no child views
 * as fields, so callers reach only the root view. bind wraps an already inflated view and inflate
 * builds the tree from the layout. Overloads without a component argument forward
 * DataBindingUtil's default component, and every path goes through ViewDataBinding, which supplies
 * the concrete subclass for this layout.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;

public abstract class DistanceMeasureDialogAngleMeasureTipsBinding extends ViewDataBinding {
  /**
   * Takes only the root and the count of observed local fields, because the layout has no views
   * with IDs to expose.
   */
  public DistanceMeasureDialogAngleMeasureTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DistanceMeasureDialogAngleMeasureTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistanceMeasureDialogAngleMeasureTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout ID resolving to this binding type.
    return (DistanceMeasureDialogAngleMeasureTipsBinding)bind(component, view, R.layout.distance_measure_dialog_angle_measure_tips);
  }

  @NonNull
  public static DistanceMeasureDialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistanceMeasureDialogAngleMeasureTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root where it is needed.
    return ViewDataBinding.<DistanceMeasureDialogAngleMeasureTipsBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_angle_measure_tips, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DistanceMeasureDialogAngleMeasureTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent during inflation.
    return ViewDataBinding.<DistanceMeasureDialogAngleMeasureTipsBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_angle_measure_tips, parent, attachToParent, component);
  }

  @NonNull
  public static DistanceMeasureDialogAngleMeasureTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
