/*
 * Typed binding for the layout pelnedor_vest8_fragment_magnifier. It exposes the CameraView and
 * the SeekBar, holds the page and viewModel variables, and offers static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * cast the result of ViewDataBinding.bind. The concrete subclass implements the abstract setters,
 * which write mPage and mViewModel; the getters only return them.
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
 * Binding of the layout pelnedor_vest8_fragment_magnifier: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentMagnifierBinding extends ViewDataBinding {
  /**
   * CameraView found by its id; the subclass takes it from mapped slot 2.
   */
  @NonNull
  public final com.otaliastudios.cameraview.CameraView camera;

  /**
   * SeekBar found by its id; the subclass takes it from mapped slot 3.
   */
  @NonNull
  public final android.widget.SeekBar seekBarOne;

  /**
   * Written only through the subclass's setPage; null until set.
   */
  @Bindable
  protected com.pelnedor.vest8.module.magnifier.MagnifierFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.magnifier.MagnifierViewModel mViewModel;

  /**
   * The two views arrive already cast from the subclass's mapped array; _localFieldCount is 1, for
   * the zoom label LiveData.
   */
  protected PelnedorVest8FragmentMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount, com.otaliastudios.cameraview.CameraView camera, android.widget.SeekBar seekBarOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.seekBarOne = seekBarOne;
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.magnifier.MagnifierFragment page);

  @Nullable
  public com.pelnedor.vest8.module.magnifier.MagnifierFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.magnifier.MagnifierViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.magnifier.MagnifierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<PelnedorVest8FragmentMagnifierBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_magnifier, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view detached: null parent, attachToRoot false.
    return ViewDataBinding.<PelnedorVest8FragmentMagnifierBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_magnifier, null, false, component);
  }

  public static PelnedorVest8FragmentMagnifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentMagnifierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pelnedor_vest8_fragment_magnifier, the layout id
    // this lookup uses.
    return (PelnedorVest8FragmentMagnifierBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_magnifier);
  }
}
