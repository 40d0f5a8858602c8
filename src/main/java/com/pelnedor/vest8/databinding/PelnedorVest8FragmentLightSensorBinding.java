/*
 * Typed binding for the layout pelnedor_vest8_fragment_light_sensor. It exposes the root
 * LinearLayout, holds the page and viewModel variables, and offers static factories. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * cast the result of ViewDataBinding.bind on a view that is already inflated. The setters are
 * abstract: the concrete subclass writes mPage and mViewModel and schedules the refresh, and the
 * getters here only read those fields back.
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
 * Binding of the layout pelnedor_vest8_fragment_light_sensor: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentLightSensorBinding extends ViewDataBinding {
  /**
   * Root of the layout, handed in by the subclass constructor from mapped slot 0; final for the
   * binding's life.
   */
  @NonNull
  public final android.widget.LinearLayout paddingRoot;

  /**
   * Written only through the subclass's setPage; null until a page is set.
   */
  @Bindable
  protected com.pelnedor.vest8.module.light.LightSensorFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.light.LightSensorViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed values; the subclass passes 1, for
   * its lux LiveData.
   */
  protected PelnedorVest8FragmentLightSensorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout paddingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paddingRoot = paddingRoot;
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.light.LightSensorFragment page);

  @Nullable
  public com.pelnedor.vest8.module.light.LightSensorFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.light.LightSensorViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.light.LightSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<PelnedorVest8FragmentLightSensorBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_light_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is created detached and without parent
    // layout parameters.
    return ViewDataBinding.<PelnedorVest8FragmentLightSensorBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_light_sensor, null, false, component);
  }

  public static PelnedorVest8FragmentLightSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentLightSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pelnedor_vest8_fragment_light_sensor, the layout id
    // this lookup uses.
    return (PelnedorVest8FragmentLightSensorBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_light_sensor);
  }
}
