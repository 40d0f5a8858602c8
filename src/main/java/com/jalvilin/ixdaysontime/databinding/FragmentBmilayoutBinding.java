package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for the BMI form. Each public field is a view with an id in that layout, set once
 * in the constructor and never reassigned.
 */
public abstract class FragmentBmilayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCalculate;

  @NonNull
  public final EditText edtAge;

  @NonNull
  public final EditText edtHeight;

  @NonNull
  public final EditText edtWeight;

  @NonNull
  public final ImageView iamgeSelect1;

  @NonNull
  public final ImageView iamgeSelect2;

  /**
   * The six views must arrive in this parameter order. _localFieldCount is handed straight to the
   * base class.
   */
  public FragmentBmilayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCalculate, EditText edtAge, EditText edtHeight, EditText edtWeight,
      ImageView iamgeSelect1, ImageView iamgeSelect2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.edtAge = edtAge;
    this.edtHeight = edtHeight;
    this.edtWeight = edtWeight;
    this.iamgeSelect1 = iamgeSelect1;
    this.iamgeSelect2 = iamgeSelect2;
  }

  /**
   * Binds a view that is already inflated, using the default binding component. The view must come
   * from fragment_bmilayout.
   */
  public static FragmentBmilayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #bind(android.view.View)} is the preferred choice.
   */
  @Deprecated
  public static FragmentBmilayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id so callers only supply the view.
    return (FragmentBmilayoutBinding)bind(bindingComponent, view, R.layout.fragment_bmilayout);
  }

  @NonNull
  public static FragmentBmilayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} is the preferred choice.
   */
  @Deprecated
  @NonNull
  public static FragmentBmilayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so every inflate overload yields this binding type.
    return (FragmentBmilayoutBinding)inflateInternal(inflater, R.layout.fragment_bmilayout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBmilayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater)} is the preferred choice.
   */
  @Deprecated
  @NonNull
  public static FragmentBmilayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the root is created unattached and without parent layout params. The caller
    // adds it to a container.
    return (FragmentBmilayoutBinding)inflateInternal(inflater, R.layout.fragment_bmilayout, null, false, bindingComponent);
  }
}
