package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;

/**
 * Binding of the health input dialog: its title, the input and the cancel and confirm buttons.
 */
public abstract class DialogInputHealthBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnCancel;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnSure;

  @NonNull
  public final android.widget.EditText edyInput;

  @NonNull
  public final android.widget.TextView tvTitle;

  public DialogInputHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnCancel, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnSure, android.widget.EditText edyInput, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.edyInput = edyInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInputHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} is the preferred choice.
   */
  @NonNull
  @Deprecated
  public static DialogInputHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputHealthBinding>inflateInternal(inflater, R.layout.dialog_input_health, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater)} is the preferred choice.
   */
  @NonNull
  @Deprecated
  public static DialogInputHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInputHealthBinding>inflateInternal(inflater, R.layout.dialog_input_health, null, false, component);
  }

  public static DialogInputHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogInputHealthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputHealthBinding)bind(component, view, R.layout.dialog_input_health);
  }
}
