/*
 * Declares the binding for the angle measurement fragment layout. It exposes three id-bearing
 * views: a custom angle pointer, an ImageView and a CameraX PreviewView. It also holds two
 * variables, page and viewModel, which the concrete subclass sets through the abstract setters and
 * the getters read back. Inflation goes through ViewDataBinding.inflateInternal with this layout's
 * resource id. Binding an existing view casts what ViewDataBinding.bind returns. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
 * Binding of the layout pelnedor_vest8_fragment_angle_measure: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentAngleMeasureBinding extends ViewDataBinding {
  /**
   * NonNull, so the layout must include the pointer view under the id angleMeasurePointer.
   */
  @NonNull
  public final com.pelnedor.vest8.widget.AngleMeasurePointer angleMeasurePointer;

  @NonNull
  public final android.widget.ImageView photoImage;

  /**
   * The CameraX PreviewView from the layout, assigned once in the constructor.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @Bindable
  protected com.pelnedor.vest8.module.angle.AngleMeasureFragment mPage;

  /**
   * Null until a view model is set, so readers must handle null.
   */
  @Bindable
  protected com.pelnedor.vest8.module.angle.AngleMeasureViewModel mViewModel;

  /**
   * The three views arrive already cast from the mapped array and are stored once.
   */
  protected PelnedorVest8FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelnedor.vest8.widget.AngleMeasurePointer angleMeasurePointer, android.widget.ImageView photoImage, androidx.camera.view.PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleMeasurePointer = angleMeasurePointer;
    this.photoImage = photoImage;
    this.previewView = previewView;
  }

  /**
   * The concrete class stores the value that getPage later returns from mPage.
   */
  public abstract void setPage(@Nullable com.pelnedor.vest8.module.angle.AngleMeasureFragment page);

  @Nullable
  public com.pelnedor.vest8.module.angle.AngleMeasureFragment getPage() {
    return mPage;
  }

  /**
   * getViewModel returns whatever this setter last left in mViewModel.
   */
  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.angle.AngleMeasureViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.angle.AngleMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged. With attachToRoot false, the view is not added
    // to root.
    return ViewDataBinding.<PelnedorVest8FragmentAngleMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_angle_measure, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PelnedorVest8FragmentAngleMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_angle_measure, null, false, component);
  }

  public static PelnedorVest8FragmentAngleMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentAngleMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from pelnedor_vest8_fragment_angle_measure.
    return (PelnedorVest8FragmentAngleMeasureBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_angle_measure);
  }
}
