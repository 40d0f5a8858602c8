/*
 * Declares the typed binding for the use-card fragment layout. It exposes the one id view,
 * imgCloseMachine, and holds the page and viewModel variables that the generated subclass sets. It
 * also offers static inflate and bind factories. Each inflate overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that passes
 * this layout id to inflateInternal, so all inflation ends in one call. The setters are abstract
 * because only the subclass knows which dirty bits each variable sets.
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
 * Binding of the layout pelnedor_vest8_fragment_use_card: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentUseCardBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the view directly; the subclass fills it from index 3 of the
   * mapped view array.
   */
  @NonNull
  public final android.widget.ImageView imgCloseMachine;

  /**
   * Read by getPage and, when a click arrives, by the subclass's click callback.
   */
  @Bindable
  protected com.pelnedor.vest8.module.nfc.UseCardFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.nfc.UseCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; its subclass passes
   * 0.
   */
  protected PelnedorVest8FragmentUseCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCloseMachine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseMachine = imgCloseMachine;
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.nfc.UseCardFragment page);

  @Nullable
  public com.pelnedor.vest8.module.nfc.UseCardFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.nfc.UseCardViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.nfc.UseCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentUseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentUseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentUseCardBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_use_card, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentUseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentUseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<PelnedorVest8FragmentUseCardBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_use_card, null, false, component);
  }

  public static PelnedorVest8FragmentUseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentUseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must come from this layout.
    return (PelnedorVest8FragmentUseCardBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_use_card);
  }
}
