/*
 * Declares the binding for an area-measuring screen. It holds the layout's two views that are
 * looked up by id, plus the page and view model variables, while a subclass implements the setters
 * that store them and schedule a rebind. All the static inflate and bind methods end in the
 * library's inflateInternal or bind with this layout's resource, using the default binding
 * component when none is given.
 */
package com.pelnedor.vest8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnedor.vest8.R;
import com.pelnedor.vest8.module.measurement_management.area.AreaMeasureFragment;
import com.pelnedor.vest8.module.measurement_management.area.AreaMeasureViewModel;
import com.pelnedor.vest8.widget.AreaMeasureView;

public abstract class PelnedorVest8FragmentAreaMeasureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout areaMeasureLayout;

  @NonNull
  public final AreaMeasureView areaMeasureView;

  @Bindable
  protected AreaMeasureFragment mPage;

  @Bindable
  protected AreaMeasureViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * views arrive already resolved from the inflated layout.
   */
  public PelnedorVest8FragmentAreaMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout areaMeasureLayout, AreaMeasureView areaMeasureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMeasureLayout = areaMeasureLayout;
    this.areaMeasureView = areaMeasureView;
  }

  public abstract void setPage(@Nullable AreaMeasureFragment Page);

  public abstract void setViewModel(@Nullable AreaMeasureViewModel ViewModel);

  /**
   * Returns the last page passed to setPage, or null before one has been set.
   */
  @Nullable
  public AreaMeasureFragment getPage() {
    return mPage;
  }

  @Nullable
  public AreaMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentAreaMeasureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PelnedorVest8FragmentAreaMeasureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this layout, already inflated, and wraps that view instead of
   * inflating a new one.
   */
  public static PelnedorVest8FragmentAreaMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PelnedorVest8FragmentAreaMeasureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentAreaMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_area_measure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PelnedorVest8FragmentAreaMeasureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot set to false leaves the inflated root detached, so the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<PelnedorVest8FragmentAreaMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_area_measure, null, false, component);
  }

  @Deprecated
  public static PelnedorVest8FragmentAreaMeasureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's resource id, so the view must come from that layout.
    return (PelnedorVest8FragmentAreaMeasureBinding)bind(component, view, R.layout.pelnedor_vest8_fragment_area_measure);
  }
}
