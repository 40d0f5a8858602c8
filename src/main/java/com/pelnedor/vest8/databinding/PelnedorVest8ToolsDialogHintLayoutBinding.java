/*
 * Holds the four text views of the hint dialog layout and gives the static ways to get a binding:
 * inflate with or without a parent, or bind a view already inflated from that layout. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin lets ViewDataBinding create the concrete
 * binding for R.layout.pelnedor_vest8_tools_dialog_hint_layout. The fields are final and set once,
 * so a subclass must pass the views in the order content, dialogCancel, dialogNotarize, title.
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
 * Binding of the layout pelnedor_vest8_tools_dialog_hint_layout: its views with ids.
 */
public abstract class PelnedorVest8ToolsDialogHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView dialogCancel;

  @NonNull
  public final android.widget.TextView dialogNotarize;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the observables the subclass will
   * track.
   */
  protected PelnedorVest8ToolsDialogHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.TextView dialogCancel, android.widget.TextView dialogNotarize, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogCancel = dialogCancel;
    this.dialogNotarize = dialogNotarize;
    this.title = title;
  }

  @NonNull
  public static PelnedorVest8ToolsDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ToolsDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<PelnedorVest8ToolsDialogHintLayoutBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_tools_dialog_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8ToolsDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ToolsDialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<PelnedorVest8ToolsDialogHintLayoutBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_tools_dialog_hint_layout, null, false, component);
  }

  public static PelnedorVest8ToolsDialogHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8ToolsDialogHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build, and the result is cast to
    // this class.
    return (PelnedorVest8ToolsDialogHintLayoutBinding) bind(component, view, R.layout.pelnedor_vest8_tools_dialog_hint_layout);
  }
}
