/*
 * Typed binding for the layout pelnedor_vest8_fragment_mirror. It exposes the camera PreviewView
 * and the zoom SeekBar, holds the page and viewModel variables, and offers static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads cast the result of ViewDataBinding.bind. The concrete subclass implements the abstract
 * setters, which write mPage and mViewModel and trigger the refresh; the getters only read them.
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
 * Binding of the layout pelnedor_vest8_fragment_mirror: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentMirrorBinding extends ViewDataBinding {
  /**
   * PreviewView at mapped slot 1; the subclass flips it with negative scale according to the
   * mirror flags.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  /**
   * SeekBar at mapped slot 3; the subclass disables it while the viewModel reports locked.
   */
  @NonNull
  public final android.widget.SeekBar zoomBar;

  /**
   * Written only through the subclass's setPage; the click handlers read it when a click happens.
   */
  @Bindable
  protected com.pelnedor.vest8.module.mirror.MirrorFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.mirror.MirrorViewModel mViewModel;

  /**
   * The subclass passes 3 for _localFieldCount, one slot each for horizontal mirror, vertical
   * mirror and locked.
   */
  protected PelnedorVest8FragmentMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.camera.view.PreviewView previewView, android.widget.SeekBar zoomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.zoomBar = zoomBar;
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.mirror.MirrorFragment page);

  @Nullable
  public com.pelnedor.vest8.module.mirror.MirrorFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.mirror.MirrorViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.mirror.MirrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<PelnedorVest8FragmentMirrorBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_mirror, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view detached: null parent, attachToRoot false.
    return ViewDataBinding.<PelnedorVest8FragmentMirrorBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_mirror, null, false, component);
  }

  public static PelnedorVest8FragmentMirrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentMirrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pelnedor_vest8_fragment_mirror, the layout id this
    // lookup uses.
    return (PelnedorVest8FragmentMirrorBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_mirror);
  }
}
