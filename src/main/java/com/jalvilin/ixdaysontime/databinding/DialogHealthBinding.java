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
 * Binding of the BMI result dialog: the BMI, its band and the close button.
 */
public abstract class DialogHealthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iamgeCancel;

  @NonNull
  public final android.widget.TextView textBmi;

  @NonNull
  public final android.widget.TextView textContent;

  public DialogHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iamgeCancel, android.widget.TextView textBmi, android.widget.TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamgeCancel = iamgeCancel;
    this.textBmi = textBmi;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} is the preferred choice.
   */
  @NonNull
  @Deprecated
  public static DialogHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHealthBinding>inflateInternal(inflater, R.layout.dialog_health, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater)} is the preferred choice.
   */
  @NonNull
  @Deprecated
  public static DialogHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHealthBinding>inflateInternal(inflater, R.layout.dialog_health, null, false, component);
  }

  public static DialogHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static DialogHealthBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHealthBinding)bind(component, view, R.layout.dialog_health);
  }
}
