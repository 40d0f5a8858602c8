/*
 * Abstract binding for the item_good row. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_good, and the overloads without a
 * component pass DataBindingUtil's default one. A concrete subclass stores the wrap in
 * setViewModel and turns it into view state.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.jalvilin.ixdaysontime.R;

/**
 * Base binding for one good of the VIP grid (item_good). It exposes the five text views and holds
 * the GoodInfoWrap shown in the row.
 */
public abstract class ItemGoodBinding extends ViewDataBinding {

  /**
   * Shows the description line, which the subclass builds from the good's bottom copy, real price
   * and unit.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The symbol and unit views only receive a text colour from the subclass, never text.
   */
  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected GoodInfoWrap mViewModel;

  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvName, TextView tvPrice, TextView tvSymbol, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvUnit = tvUnit;
  }

  /**
   * Must store the wrap and schedule a rebind; the views do not change until the bindings are
   * executed.
   */
  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  /**
   * Gives the row no parent and does not attach it, through the four-argument inflate at the
   * bottom.
   */
  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_good. The component is passed on untyped.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot, component);
  }

  /**
   * With a null root and attachToRoot false, the row's layout params are not resolved against any
   * parent until it is added to one.
   */
  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, null, false, component);
  }

  /**
   * Binds an already inflated item_good view, using the default component.
   */
  public static ItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_good.
    return (ItemGoodBinding)bind(component, view, R.layout.item_good);
  }
}
