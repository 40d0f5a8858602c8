/*
 * Declares the public face of the distance-measure binding: the camera PreviewView found by id,
 * and the page and viewModel variables that the implementing class reads. Static inflate and bind
 * methods create an instance for the layout pelnedor_vest8_fragment_distance_measure. Both go
 * through ViewDataBinding, which picks the concrete binding for that layout. The abstract setters
 * leave dirty tracking and rebinding to the subclass.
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
 * Binding of the layout pelnedor_vest8_fragment_distance_measure: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentDistanceMeasureBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view array the subclass maps; the field is never null.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  /**
   * Kept here so getPage works; only the subclass setter assigns it and marks it dirty.
   */
  @Bindable
  protected com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected PelnedorVest8FragmentDistanceMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  /**
   * Implementations must store the value and schedule a rebind; a plain field write would not
   * refresh the views.
   */
  public abstract void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment page);

  @Nullable
  public com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root; attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<PelnedorVest8FragmentDistanceMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_distance_measure, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<PelnedorVest8FragmentDistanceMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_distance_measure, null, false, component);
  }

  public static PelnedorVest8FragmentDistanceMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentDistanceMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast holds because the layout id picks
    // this binding type.
    return (PelnedorVest8FragmentDistanceMeasureBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_distance_measure);
  }
}
