/*
 * Gives typed access to the confirm TextView and the editText EditText of the height input dialog
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id. Each bind overload casts what ViewDataBinding.bind returns for an already inflated
 * view. The overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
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
 * Binding of the layout pelnedor_vest8_dialog_height_input: its views with ids.
 */
public abstract class PelnedorVest8DialogHeightInputBinding extends ViewDataBinding {
  /**
   * NonNull, so the layout must have a view with the id confirm.
   */
  @NonNull
  public final android.widget.TextView confirm;

  /**
   * NonNull as well. The view behind the editText id must be an EditText, or the cast in the
   * concrete constructor fails.
   */
  @NonNull
  public final android.widget.EditText editText;

  /**
   * Both views are stored once here and never reassigned, because the fields are final.
   */
  protected PelnedorVest8DialogHeightInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirm, android.widget.EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.editText = editText;
  }

  @NonNull
  public static PelnedorVest8DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, the result is not
    // added to root.
    return ViewDataBinding.<PelnedorVest8DialogHeightInputBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_dialog_height_input, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8DialogHeightInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so no parent layout parameters are applied.
    return ViewDataBinding.<PelnedorVest8DialogHeightInputBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_dialog_height_input, null, false, component);
  }

  public static PelnedorVest8DialogHeightInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8DialogHeightInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pelnedor_vest8_dialog_height_input.
    return (PelnedorVest8DialogHeightInputBinding) bind(component, view, R.layout.pelnedor_vest8_dialog_height_input);
  }
}
