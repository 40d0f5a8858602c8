/*
 * Gives typed access to the area line-length input dialog layout. It exposes cancel and confirm
 * TextViews, an EditText and a Spinner, and it has no variables. Each inflate and bind overload
 * passes this layout's resource id to ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil's default component.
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
 * Binding of the layout pelnedor_vest8_dialog_area_line_length_input: its views with ids.
 */
public abstract class PelnedorVest8DialogAreaLineLengthInputBinding extends ViewDataBinding {
  /**
   * Like the other three view fields, this one is final and assigned once from views the subclass
   * has resolved.
   */
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.Spinner spinner;

  /**
   * The four views arrive in field order; _localFieldCount sizes the observer slots
   * ViewDataBinding keeps.
   */
  protected PelnedorVest8DialogAreaLineLengthInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm, android.widget.EditText editText, android.widget.Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.editText = editText;
    this.spinner = spinner;
  }

  @NonNull
  public static PelnedorVest8DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters and the hierarchy stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8DialogAreaLineLengthInputBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_dialog_area_line_length_input, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8DialogAreaLineLengthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached hierarchy.
    return ViewDataBinding.<PelnedorVest8DialogAreaLineLengthInputBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_dialog_area_line_length_input, null, false, component);
  }

  public static PelnedorVest8DialogAreaLineLengthInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8DialogAreaLineLengthInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (PelnedorVest8DialogAreaLineLengthInputBinding) bind(component, view, R.layout.pelnedor_vest8_dialog_area_line_length_input);
  }
}
