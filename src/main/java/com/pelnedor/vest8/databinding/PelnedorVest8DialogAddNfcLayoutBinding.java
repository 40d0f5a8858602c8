/*
 * Gives typed access to the add-NFC dialog layout. It exposes an EditText, two TextViews named
 * dialogClose and dialogNotarize, a RecyclerView, a title TextView, and one view model variable.
 * The subclass supplies setViewModel, and getViewModel returns the stored field. Each inflate and
 * bind overload passes this layout's resource id to ViewDataBinding. Overloads without a component
 * argument use DataBindingUtil's default component.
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
 * Binding of the layout pelnedor_vest8_dialog_add_nfc_layout: its views with ids and its variables viewModel.
 */
public abstract class PelnedorVest8DialogAddNfcLayoutBinding extends ViewDataBinding {
  /**
   * EditText with id content; like the other view fields it is final and set once in the
   * constructor.
   */
  @NonNull
  public final android.widget.EditText content;

  @NonNull
  public final android.widget.TextView dialogClose;

  @NonNull
  public final android.widget.TextView dialogNotarize;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * View model variable; it stays null until setViewModel is called.
   */
  @Bindable
  protected com.pelnedor.vest8.module.nfc.AddNfcViewModel mViewModel;

  /**
   * The five views arrive already resolved, in the same order as the fields. _localFieldCount
   * sizes the observer slots ViewDataBinding keeps.
   */
  protected PelnedorVest8DialogAddNfcLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText content, android.widget.TextView dialogClose, android.widget.TextView dialogNotarize, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers of BR.viewModel and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.nfc.AddNfcViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.nfc.AddNfcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8DialogAddNfcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the hierarchy is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8DialogAddNfcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8DialogAddNfcLayoutBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_dialog_add_nfc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8DialogAddNfcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8DialogAddNfcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached hierarchy with no parent layout parameters
    // applied.
    return ViewDataBinding.<PelnedorVest8DialogAddNfcLayoutBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_dialog_add_nfc_layout, null, false, component);
  }

  public static PelnedorVest8DialogAddNfcLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8DialogAddNfcLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (PelnedorVest8DialogAddNfcLayoutBinding) bind(component, view, R.layout.pelnedor_vest8_dialog_add_nfc_layout);
  }
}
