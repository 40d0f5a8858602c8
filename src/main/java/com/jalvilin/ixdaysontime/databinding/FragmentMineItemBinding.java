/*
 * Declares the menu-item binding's bindable state (hideLine, title and icon) with getters and
 * abstract setters. Static factories inflate or bind R.layout.fragment_mine_item.
 * FragmentMineItemBindingImpl implements the setters and the view updates.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;

public abstract class FragmentMineItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Boolean mHideLine;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;


  @Nullable
  public Boolean getHideLine() {
    return mHideLine;
  }


  @Nullable
  public String getTitle() {
    return mTitle;
  }


  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }


  public abstract void setHideLine(@Nullable Boolean HideLine);
  public abstract void setTitle(@Nullable String Title);
  public abstract void setIcon(@Nullable Drawable Icon);

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentMineItemBindingImpl passes 0.
   */
  public FragmentMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  /**
   * Fills in the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineItemBinding>inflateInternal(inflater, R.layout.fragment_mine_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineItemBinding>inflateInternal(inflater, R.layout.fragment_mine_item, root, attachToRoot, component);
  }

  /**
   * Expects the root view of fragment_mine_item and uses the default component.
   */
  public static FragmentMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineItemBinding)bind(component, view, R.layout.fragment_mine_item);
  }
}
