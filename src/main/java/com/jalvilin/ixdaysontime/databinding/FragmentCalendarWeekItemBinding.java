/*
 * Declares the binding type for the week item layout, whose only variable is a String view model;
 * a subclass supplies the setter. Static factories take a component or substitute
 * DataBindingUtil's default. They then either inflate fragment_calendar_week_item or bind an
 * existing view to it.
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

public abstract class FragmentCalendarWeekItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mViewModel;

  public FragmentCalendarWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    public abstract void setViewModel(@Nullable String ViewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCalendarWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false through the deprecated overload, so the view is never
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarWeekItemBinding>inflateInternal(inflater, R.layout.fragment_calendar_week_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarWeekItemBinding>inflateInternal(inflater, R.layout.fragment_calendar_week_item, root, attachToRoot, component);
    }
    /**
     * Uses the default component, as the non-deprecated inflate overloads do.
     */
    public static FragmentCalendarWeekItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalendarWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library checks the view against the fragment_calendar_week_item layout id before the
        // result is cast to this type.
        return (FragmentCalendarWeekItemBinding)bind(component, view, R.layout.fragment_calendar_week_item);
    }
}
