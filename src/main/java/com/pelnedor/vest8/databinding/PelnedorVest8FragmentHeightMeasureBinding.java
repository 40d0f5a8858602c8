/*
 * Declares the typed face of the height-measure screen's binding: a public reference to the camera
 * PreviewView, the two bindable fields for the fragment and view model, their getters and abstract
 * setters, and static factories. Every inflate and bind overload ends in a ViewDataBinding helper
 * given this layout's resource id, and the result is cast to this type. A concrete subclass
 * implements the setters, which store into mPage and mViewModel, mark them dirty and schedule a
 * rebind.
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
 * Binding of the layout pelnedor_vest8_fragment_height_measure: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentHeightMeasureBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under the previewView id, so
   * this reference stays fixed for the life of the binding.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  /**
   * Backing field for getPage. Assign it through setPage so that the dirty bit and the rebind
   * follow; a direct write changes neither.
   */
  @Bindable
  protected com.pelnedor.vest8.module.measurement_management.height.HeightMeasureFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.measurement_management.height.HeightMeasureViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register.
   * The subclass passes 2, one for each of its two LiveData values.
   */
  protected PelnedorVest8FragmentHeightMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.height.HeightMeasureFragment page);

  @Nullable
  public com.pelnedor.vest8.module.measurement_management.height.HeightMeasureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.height.HeightMeasureViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.measurement_management.height.HeightMeasureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default DataBindingComponent. With attachToRoot true the inflated layout is
   * added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static PelnedorVest8FragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentHeightMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_height_measure, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout is inflated without a parent's layout params and is left
   * unattached.
   */
  @NonNull
  public static PelnedorVest8FragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentHeightMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_height_measure, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast holds only for a view inflated from
   * pelnedor_vest8_fragment_height_measure.
   */
  public static PelnedorVest8FragmentHeightMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentHeightMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8FragmentHeightMeasureBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_height_measure);
  }
}
