/*
 * Declares the binding for the area result fragment layout. The layout exposes no id-bearing
 * views, only the page and viewModel variables, which the concrete subclass sets through the
 * abstract setters and the getters read back. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's resource id. Binding an existing view casts
 * what ViewDataBinding.bind returns. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of the layout pelnedor_vest8_fragment_area_result: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentAreaResultBinding extends ViewDataBinding {
  @Bindable
  protected com.pelnedor.vest8.module.measurement_management.area.result.AreaResultFragment mPage;

  /**
   * Null until setViewModel runs, so the concrete binding has to check it before reading the file
   * path or area.
   */
  @Bindable
  protected com.pelnedor.vest8.module.measurement_management.area.result.AreaResultViewModel mViewModel;

  /**
   * Takes no view arguments, because the layout has no views with ids.
   */
  protected PelnedorVest8FragmentAreaResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whatever the concrete setter stores in mPage is what getPage returns.
   */
  public abstract void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.area.result.AreaResultFragment page);

  @Nullable
  public com.pelnedor.vest8.module.measurement_management.area.result.AreaResultFragment getPage() {
    return mPage;
  }

  /**
   * The concrete setter stores into mViewModel, which getViewModel reads back.
   */
  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.area.result.AreaResultViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.measurement_management.area.result.AreaResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PelnedorVest8FragmentAreaResultBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_area_result, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, detached.
    return ViewDataBinding.<PelnedorVest8FragmentAreaResultBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_area_result, null, false, component);
  }

  public static PelnedorVest8FragmentAreaResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentAreaResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pelnedor_vest8_fragment_area_result.
    return (PelnedorVest8FragmentAreaResultBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_area_result);
  }
}
