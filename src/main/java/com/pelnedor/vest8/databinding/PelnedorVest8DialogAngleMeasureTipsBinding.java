/*
 * Gives typed access to the angle measure tips layout, which has no views by id and no variables.
 * Its only members are inflate and bind entry points that pass this layout's resource id to
 * ViewDataBinding. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.pelnedor.vest8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnedor.vest8.R;

/**
 * Binding of the layout pelnedor_vest8_dialog_angle_measure_tips: its views with ids.
 */
public abstract class PelnedorVest8DialogAngleMeasureTipsBinding extends ViewDataBinding {
  /**
   * With no view fields to take, the constructor just forwards the component, root and observer
   * slot count.
   */
  protected PelnedorVest8DialogAngleMeasureTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PelnedorVest8DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8DialogAngleMeasureTipsBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_dialog_angle_measure_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8DialogAngleMeasureTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached hierarchy.
    return ViewDataBinding.<PelnedorVest8DialogAngleMeasureTipsBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_dialog_angle_measure_tips, null, false, component);
  }

  public static PelnedorVest8DialogAngleMeasureTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8DialogAngleMeasureTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (PelnedorVest8DialogAngleMeasureTipsBinding) bind(component, view, R.layout.pelnedor_vest8_dialog_angle_measure_tips);
  }
}
