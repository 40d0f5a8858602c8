/*
 * Declares the binding for the fragment_vip_item layout: fields for its five text views, a
 * bindable GoodInfoWrap view model, and static factories. Each inflate overload ends in
 * inflateInternal with fragment_vip_item; the shorter ones fill in the default component and, when
 * no parent is given, pass null with attachToRoot false. bind wraps a view that is already
 * inflated and ties it to the layout with the same id.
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

public abstract class FragmentVipItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUnit;

  /**
   * Assigned by the concrete setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  public FragmentVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvName, TextView tvPrice, TextView tvSymbol, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
    this.tvUnit = tvUnit;
  }

  /**
   * The implementation in FragmentVipItemBindingImpl stores the value, marks its view-model bit
   * dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipItemBinding>inflateInternal(inflater, R.layout.fragment_vip_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipItemBinding>inflateInternal(inflater, R.layout.fragment_vip_item, null, false, component);
  }

  public static FragmentVipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_vip_item.
    return (FragmentVipItemBinding)bind(component, view, R.layout.fragment_vip_item);
  }
}
