/*
 * Typed handle over the fragment_day40_week_item layout, whose only bindable variable is a plain
 * String stored in mViewModel. The static bind and inflate overloads wrap an existing view or
 * inflate the layout through ViewDataBinding with this layout's resource id, then cast the result.
 * They supply DataBindingUtil.getDefaultComponent() when the caller gives no component. The text
 * changes through the subclass's setViewModel, which schedules the rebind; getViewModel returns
 * the last value set.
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

public abstract class FragmentDay40WeekItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; the subclass passes it straight to the row's TextView as
   * its text.
   */
  @Bindable
  protected String mViewModel;

  public FragmentDay40WeekItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  public static FragmentDay40WeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #bind(android.view.View)} is the preferred choice.
   */
  @Deprecated
  public static FragmentDay40WeekItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentDay40WeekItemBinding)bind(bindingComponent, view, R.layout.fragment_day40_week_item);
  }

  @NonNull
  public static FragmentDay40WeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that have no custom component get the same
    // result as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} is the preferred choice.
   */
  @Deprecated
  @NonNull
  public static FragmentDay40WeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentDay40WeekItemBinding)inflateInternal(inflater, R.layout.fragment_day40_week_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDay40WeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater)} is the preferred choice.
   */
  @Deprecated
  @NonNull
  public static FragmentDay40WeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return (FragmentDay40WeekItemBinding)inflateInternal(inflater, R.layout.fragment_day40_week_item, null, false, bindingComponent);
  }
}
