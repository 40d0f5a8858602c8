/*
 * Wraps the empty-state layout of the NFC list. It has no bindable variables, only the public
 * nfcEmptyAddBtn button, which callers reach through this class after inflating or binding. Static
 * inflate and bind methods go through ViewDataBinding, and the concrete subclass fills the button
 * field from the views it maps.
 */
package com.pelnedor.vest8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnedor.vest8.R;

/**
 * Binding of the layout pelnedor_vest8_nfc_empty_list_layout: its views with ids.
 */
public abstract class PelnedorVest8NfcEmptyListLayoutBinding extends ViewDataBinding {
  /**
   * Add button located by its id; the binding evaluates nothing for it, so any click handling is
   * set by the code holding the binding.
   */
  @NonNull
  public final android.widget.Button nfcEmptyAddBtn;

  /**
   * Receives the button from the subclass, which reads it from its mapped views array.
   */
  protected PelnedorVest8NfcEmptyListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button nfcEmptyAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nfcEmptyAddBtn = nfcEmptyAddBtn;
  }

  /**
   * Inflates with the default component; root receives the view only when attachToRoot is true.
   */
  @NonNull
  public static PelnedorVest8NfcEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8NfcEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8NfcEmptyListLayoutBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_nfc_empty_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8NfcEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8NfcEmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8NfcEmptyListLayoutBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_nfc_empty_list_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static PelnedorVest8NfcEmptyListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8NfcEmptyListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8NfcEmptyListLayoutBinding) bind(component, view, R.layout.pelnedor_vest8_nfc_empty_list_layout);
  }
}
