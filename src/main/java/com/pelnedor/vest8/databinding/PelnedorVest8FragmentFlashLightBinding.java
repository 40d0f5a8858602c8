/*
 * Declares the public face of the flashlight binding: the page and viewModel variables, read by
 * the implementing class, and static factories for the layout pelnedor_vest8_fragment_flash_light.
 * The inflate methods go through ViewDataBinding to create the concrete binding for that layout.
 * The bind methods wrap a view already inflated from it. The abstract setters leave dirty tracking
 * and rebinding to the subclass.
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
 * Binding of the layout pelnedor_vest8_fragment_flash_light: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentFlashLightBinding extends ViewDataBinding {
  /**
   * Receives the toggle click in the subclass; it may be null, and then clicks do nothing.
   */
  @Bindable
  protected com.pelnedor.vest8.module.flashlight.FlashLightFragment mPage;

  /**
   * Supplies the torch state LiveData that the subclass observes.
   */
  @Bindable
  protected com.pelnedor.vest8.module.flashlight.FlashLightViewModel mViewModel;

  /**
   * No id-only views are passed up; only the observer slot count is recorded.
   */
  protected PelnedorVest8FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.flashlight.FlashLightFragment page);

  @Nullable
  public com.pelnedor.vest8.module.flashlight.FlashLightFragment getPage() {
    return mPage;
  }

  /**
   * Implementations must store the view model and request a rebind so the torch state is read
   * again.
   */
  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.flashlight.FlashLightViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.flashlight.FlashLightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentFlashLightBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_flash_light, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PelnedorVest8FragmentFlashLightBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_flash_light, null, false, component);
  }

  public static PelnedorVest8FragmentFlashLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentFlashLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the layout id makes the cast hold.
    return (PelnedorVest8FragmentFlashLightBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_flash_light);
  }
}
