/*
 * Holds the typed entry points for a list row that shows a tools item. Static inflate and bind
 * methods create the binding through ViewDataBinding. The two bindable variables, the item and a
 * click listener, live in protected fields that the concrete subclass writes in its setters and
 * reads when it rebinds the row. Callers inflate or bind first, then call setItem and
 * setOnItemClickListener. The getters return whatever was last set, or null until then.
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
 * Binding of the layout pelnedor_vest8_item_tools_bean: its views with ids and its variables item, onItemClickListener.
 */
public abstract class PelnedorVest8ItemToolsBeanBinding extends ViewDataBinding {
  /**
   * Last item passed to setItem; the subclass copies its title into the row's text view on each
   * rebind.
   */
  @Bindable
  protected com.pelnedor.vest8.data.bean.ToolsBean mItem;

  /**
   * Last listener passed to setOnItemClickListener; the subclass attaches it to the row's root
   * layout, so a tap anywhere on the row reaches it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  protected PelnedorVest8ItemToolsBeanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind;
   * null is accepted and empties the row text.
   */
  public abstract void setItem(@Nullable com.pelnedor.vest8.data.bean.ToolsBean item);

  @Nullable
  public com.pelnedor.vest8.data.bean.ToolsBean getItem() {
    return mItem;
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Inflates with the default component; root supplies layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static PelnedorVest8ItemToolsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ItemToolsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ItemToolsBeanBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_item_tools_bean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static PelnedorVest8ItemToolsBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8ItemToolsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8ItemToolsBeanBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_item_tools_bean, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PelnedorVest8ItemToolsBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8ItemToolsBeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8ItemToolsBeanBinding) bind(component, view, R.layout.pelnedor_vest8_item_tools_bean);
  }
}
