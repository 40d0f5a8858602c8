/*
 * Gives typed access to a list row for a turntable entry. Static inflate and bind methods build
 * the binding through ViewDataBinding, and the public deleteIv field exposes the row's delete
 * icon. The item and a click listener sit in protected fields written by the concrete subclass's
 * setters. The subclass shows either the prize name or a fixed label depending on the item's type.
 * It routes clicks on both the text and the delete icon to the one listener, so that listener must
 * tell them apart by the view it receives.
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
 * Binding of the layout pelnedor_vest8_item_turntable_list_bean: its views with ids and its variables item, onItemChildClick.
 */
public abstract class PelnedorVest8ItemTurntableListBeanBinding extends ViewDataBinding {
  /**
   * Delete icon handed in by the subclass constructor; its visibility follows the item's type
   * after each rebind.
   */
  @NonNull
  public final android.widget.ImageView deleteIv;

  /**
   * Last row passed to setItem; its type and prize name feed the row text and the icon visibility.
   */
  @Bindable
  protected com.pelnedor.vest8.data.bean.ToolTurntableListTable mItem;

  /**
   * One listener serves both the text view and the delete icon; the clicked view is the only way
   * to tell which was tapped.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnItemChildClick;

  protected PelnedorVest8ItemTurntableListBeanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
  }

  public abstract void setItem(@Nullable com.pelnedor.vest8.data.bean.ToolTurntableListTable item);

  @Nullable
  public com.pelnedor.vest8.data.bean.ToolTurntableListTable getItem() {
    return mItem;
  }

  /**
   * Implemented by the subclass; passing null removes the listener from both views on the next
   * rebind.
   */
  public abstract void setOnItemChildClick(@Nullable android.view.View.OnClickListener onItemChildClick);

  @Nullable
  public android.view.View.OnClickListener getOnItemChildClick() {
    return mOnItemChildClick;
  }

  /**
   * Inflates with the default component; root receives the view only when attachToRoot is true,
   * and the component overloads are deprecated.
   */
  @NonNull
  public static PelnedorVest8ItemTurntableListBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ItemTurntableListBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ItemTurntableListBeanBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_item_turntable_list_bean, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8ItemTurntableListBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ItemTurntableListBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ItemTurntableListBeanBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_item_turntable_list_bean, null, false, component);
  }

  /**
   * Wraps an existing view already inflated from this layout.
   */
  public static PelnedorVest8ItemTurntableListBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8ItemTurntableListBeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8ItemTurntableListBeanBinding) bind(component, view, R.layout.pelnedor_vest8_item_turntable_list_bean);
  }
}
