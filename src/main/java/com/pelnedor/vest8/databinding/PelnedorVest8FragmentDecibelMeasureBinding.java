/*
 * Ties the decibel measurement layout to Java code. It exposes the decibelPointer ImageView as a
 * public final field and holds the page and viewModel variables. The inflate overloads build the
 * views from the layout resource, and bind wraps a view already inflated from it. A concrete
 * subclass implements the abstract setters, and the getters return what was last stored.
 */
package com.pelnedor.vest8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnedor.vest8.R;

/**
 * Binding of the layout pelnedor_vest8_fragment_decibel_measure: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentDecibelMeasureBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout gives the decibelPointer id, and
   * never reassigned.
   */
  @NonNull
  public final android.widget.ImageView decibelPointer;

  @Bindable
  protected com.pelnedor.vest8.module.decibel.DecibelMeasureFragment mPage;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected com.pelnedor.vest8.module.decibel.DecibelMeasureViewModel mViewModel;

  /**
   * The local field count comes from the subclass and sets how many observed fields the binding
   * can track.
   */
  protected PelnedorVest8FragmentDecibelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView decibelPointer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decibelPointer = decibelPointer;
  }

  /**
   * Abstract; a concrete subclass supplies the body.
   */
  public abstract void setPage(@Nullable com.pelnedor.vest8.module.decibel.DecibelMeasureFragment page);

  @Nullable
  public com.pelnedor.vest8.module.decibel.DecibelMeasureFragment getPage() {
    // Returns the last stored page, or null before any call.
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.decibel.DecibelMeasureViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.decibel.DecibelMeasureViewModel getViewModel() {
    // Returns the last stored view model, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentDecibelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentDecibelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentDecibelMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_decibel_measure, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentDecibelMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentDecibelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentDecibelMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_decibel_measure, null, false, component);
  }

  public static PelnedorVest8FragmentDecibelMeasureBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentDecibelMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8FragmentDecibelMeasureBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_decibel_measure);
  }
}
