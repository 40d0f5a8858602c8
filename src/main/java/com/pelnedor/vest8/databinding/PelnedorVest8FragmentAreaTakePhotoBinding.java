/*
 * Ties the take-photo layout to Java code. The static inflate and bind methods build an instance
 * either from the layout resource or from a view already inflated from it. The constructor stores
 * the one view with an id, a camera PreviewView, while mPage and mViewModel hold the layout's two
 * variables. Callers set those variables through setPage and setViewModel, whose bodies come from
 * the concrete subclass, and read them back through the plain getters.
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
 * Binding of the layout pelnedor_vest8_fragment_area_take_photo: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentAreaTakePhotoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout gives the previewView id, and never
   * reassigned.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @Bindable
  protected com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoViewModel mViewModel;

  protected PelnedorVest8FragmentAreaTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  /**
   * Abstract; the subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoFragment page);

  @Nullable
  public com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoFragment getPage() {
    // Returns whatever setPage last stored, or null before any call.
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentAreaTakePhotoBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_area_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentAreaTakePhotoBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_area_take_photo, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the overload below casts the result to this
   * type.
   */
  public static PelnedorVest8FragmentAreaTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentAreaTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8FragmentAreaTakePhotoBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_area_take_photo);
  }
}
