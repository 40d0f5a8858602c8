/*
 * Binding for the distance_measure_dialog_area_line_length_input layout, giving direct access to
 * two round buttons (cancel and confirm), an EditText and a Spinner. Callers either wrap an
 * inflated view with bind or build one with inflate. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one, and all of them go through
 * ViewDataBinding, which returns the concrete subclass registered for this layout. The field
 * values come from the subclass, which finds each view by its ID.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.ceju.R;

public abstract class DistanceMeasureDialogAreaLineLengthInputBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton cancel;

  @NonNull
  public final QMUIRoundButton confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Spinner spinner;

  /**
   * Argument order must match the subclass call, which passes slots 3, 4, 1 and 2 for cancel,
   * confirm, editText and spinner.
   */
  public DistanceMeasureDialogAreaLineLengthInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton cancel, QMUIRoundButton confirm, EditText editText,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.editText = editText;
    this.spinner = spinner;
  }

  public static DistanceMeasureDialogAreaLineLengthInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistanceMeasureDialogAreaLineLengthInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DistanceMeasureDialogAreaLineLengthInputBinding)bind(component, view, R.layout.distance_measure_dialog_area_line_length_input);
  }

  @NonNull
  public static DistanceMeasureDialogAreaLineLengthInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DistanceMeasureDialogAreaLineLengthInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters from the root of the XML are not applied against a
    // container.
    return ViewDataBinding.<DistanceMeasureDialogAreaLineLengthInputBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_area_line_length_input, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DistanceMeasureDialogAreaLineLengthInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passing a parent lets the root's layout parameters be built for that container;
    // attachToParent decides whether it is also added.
    return ViewDataBinding.<DistanceMeasureDialogAreaLineLengthInputBinding>inflateInternal(inflater, R.layout.distance_measure_dialog_area_line_length_input, parent, attachToParent, component);
  }

  @NonNull
  public static DistanceMeasureDialogAreaLineLengthInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Convenience form that fills in the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
