/*
 * Gives typed access to a dialog layout with a text input. Four views found by id are exposed as
 * public final fields. There are no bindable variables, so the code holding the binding sets all
 * content and click handling. Static inflate and bind methods create it through ViewDataBinding.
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
 * Binding of the layout pelnedor_vest8_tools_dialog_et_layout: its views with ids.
 */
public abstract class PelnedorVest8ToolsDialogEtLayoutBinding extends ViewDataBinding {
  /**
   * Input field; its text is read and written directly through this reference.
   */
  @NonNull
  public final android.widget.EditText content;

  /**
   * Text view with the close id; the class has no listener variable, so the holder attaches its
   * own click handling.
   */
  @NonNull
  public final android.widget.TextView dialogClose;

  /**
   * Text view with the confirm id; like the close view, it gets its click handling from the
   * holder.
   */
  @NonNull
  public final android.widget.TextView dialogNotarize;

  /**
   * Heading text view, set by the holder because no variable feeds it.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * Receives the four views from the subclass constructor and keeps them for the binding's
   * lifetime.
   */
  protected PelnedorVest8ToolsDialogEtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText content, android.widget.TextView dialogClose, android.widget.TextView dialogNotarize, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.title = title;
  }

  /**
   * Inflates with the default component; root receives the view only when attachToRoot is true.
   */
  @NonNull
  public static PelnedorVest8ToolsDialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ToolsDialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ToolsDialogEtLayoutBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_tools_dialog_et_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters come from whatever later adds the view.
   */
  @NonNull
  public static PelnedorVest8ToolsDialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ToolsDialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ToolsDialogEtLayoutBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_tools_dialog_et_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static PelnedorVest8ToolsDialogEtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8ToolsDialogEtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8ToolsDialogEtLayoutBinding) bind(component, view, R.layout.pelnedor_vest8_tools_dialog_et_layout);
  }
}
