/*
 * Declares the binding type for the month-day item layout. It holds an item click listener and a
 * DateData view model as bindable fields and leaves their setters to a subclass. Static factories
 * inflate fragment_calendar_month_item or bind an existing view. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component directly.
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
import com.jalvilin.ixdaysontime.data.bean.DateData;

public abstract class FragmentCalendarMonthItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected View.OnClickListener mOnItemClickListener;
  @Bindable
  protected DateData mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; it goes
   * straight to ViewDataBinding.
   */
  public FragmentCalendarMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener);
    public abstract void setViewModel(@Nullable DateData ViewModel);

    @Nullable
    public android.view.View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
    @Nullable
    public DateData getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that passes a null parent and false, so the inflated view is
        // never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarMonthItemBinding>inflateInternal(inflater, R.layout.fragment_calendar_month_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarMonthItemBinding>inflateInternal(inflater, R.layout.fragment_calendar_month_item, root, attachToRoot, component);
    }
    /**
     * Uses the default component, as the two-argument inflate overload does.
     */
    public static FragmentCalendarMonthItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalendarMonthItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library checks the view against the fragment_calendar_month_item layout id before
        // the result is cast to this type.
        return (FragmentCalendarMonthItemBinding)bind(component, view, R.layout.fragment_calendar_month_item);
    }
}
