/*
 * Declares the binding for the fragment_vip_tip_item layout, whose only bindable input is a kotlin
 * Pair of a String and an Integer; it exposes no view fields. The constructor passes the
 * observer-slot count straight to ViewDataBinding. Each inflate overload ends in inflateInternal
 * with fragment_vip_tip_item; the shorter ones add the default component and, when no parent is
 * given, pass null with attachToRoot false. bind wraps a view that is already inflated and ties it
 * to the layout with the same id.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;

import kotlin.Pair;

public abstract class FragmentVipTipItemBinding extends ViewDataBinding {

  /**
   * Returned unchanged by getViewModel.
   */
  @Bindable
  protected Pair<String, Integer> mViewModel;

  public FragmentVipTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Pair<String, Integer> viewModel);

  @Nullable
  public Pair<String, Integer> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipTipItemBinding>inflateInternal(inflater, R.layout.fragment_vip_tip_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipTipItemBinding>inflateInternal(inflater, R.layout.fragment_vip_tip_item, null, false, component);
  }

  public static FragmentVipTipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipTipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_vip_tip_item.
    return (FragmentVipTipItemBinding)bind(component, view, R.layout.fragment_vip_tip_item);
  }
}
