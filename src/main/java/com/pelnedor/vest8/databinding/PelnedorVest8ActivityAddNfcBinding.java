/*
 * Gives screens a typed handle on the add-NFC layout: the view with id hint is reached directly,
 * while the page and viewModel variables are stored here but changed only through subclass setters
 * that also request a rebind. Factories without a component pass DataBindingUtil's default
 * component on to the overloads that take one. Those overloads either inflate this layout through
 * inflateInternal or bind an existing view and cast the result.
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
 * Binding of the layout pelnedor_vest8_activity_add_nfc: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8ActivityAddNfcBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hint;

  @Bindable
  protected com.pelnedor.vest8.module.nfc.AddNfcActivity mPage;

  @Bindable
  protected com.pelnedor.vest8.module.nfc.AddNfcViewModel mViewModel;

  /**
   * hint arrives from the subclass's id-mapped binding slot; _localFieldCount sizes the observer
   * slots for watched fields.
   */
  protected PelnedorVest8ActivityAddNfcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.nfc.AddNfcActivity page);

  @Nullable
  public com.pelnedor.vest8.module.nfc.AddNfcActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.nfc.AddNfcViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.nfc.AddNfcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8ActivityAddNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot adds the inflated tree to root; root may be null, as the two-argument factory
   * passes it together with false.
   */
  @NonNull
  @Deprecated
  public static PelnedorVest8ActivityAddNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ActivityAddNfcBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_activity_add_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8ActivityAddNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ActivityAddNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ActivityAddNfcBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_activity_add_nfc, null, false, component);
  }

  public static PelnedorVest8ActivityAddNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binder which binding to build for the view.
   */
  @Deprecated
  public static PelnedorVest8ActivityAddNfcBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8ActivityAddNfcBinding) bind(component, view, R.layout.pelnedor_vest8_activity_add_nfc);
  }
}
