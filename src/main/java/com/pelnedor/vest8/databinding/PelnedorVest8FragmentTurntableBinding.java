/*
 * Declares the binding type for the turntable layout. It exposes the ToolsTurntableView as a
 * public field, alongside bindable page and view model fields with getters and abstract setters.
 * The subclass supplies the turntable view from its bindings array at construction. The static
 * inflate and bind factories create or attach the binding for the layout resource, and the
 * overloads without a component pass DataBindingUtil's default component.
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
 * Binding of the layout pelnedor_vest8_fragment_turntable: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentTurntableBinding extends ViewDataBinding {
  /**
   * The only view of the layout exposed by id. It is assigned once in the constructor and
   * untouched by executeBindings, so callers drive it directly rather than through the view model.
   */
  @NonNull
  public final com.pelnedor.vest8.view.ToolsTurntableView turntable;

  /**
   * The subclass's click handler reads this at each click to call navigateBack, openListPage or
   * startSpin; while it is null, clicks are ignored.
   */
  @Bindable
  protected com.pelnedor.vest8.module.turntable.TurntableFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.turntable.TurntableViewModel mViewModel;

  /**
   * turntable is the view that the subclass found in its bindings array; _localFieldCount is the
   * number of LiveData it observes, which is two for the turntable implementation.
   */
  protected PelnedorVest8FragmentTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelnedor.vest8.view.ToolsTurntableView turntable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.turntable = turntable;
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.turntable.TurntableFragment page);

  @Nullable
  public com.pelnedor.vest8.module.turntable.TurntableFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.turntable.TurntableViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.turntable.TurntableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentTurntableBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_turntable, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and attachToRoot is fixed to
    // false.
    return ViewDataBinding.<PelnedorVest8FragmentTurntableBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_turntable, null, false, component);
  }

  public static PelnedorVest8FragmentTurntableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentTurntableBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8FragmentTurntableBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_turntable);
  }
}
