/*
 * Gives typed access to the fragment_weather_day40 layout. A root LinearLayout and four
 * RecyclerViews are exposed as final fields, and three bindable variables hold the page, the
 * region and the view model. The constructor receives the views already cast by
 * FragmentWeatherDay40BindingImpl, which implements the three setters. Inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to their deprecated
 * twins.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.data.bean.Region;
import com.jalvilin.ixdaysontime.module.home.Day40Fragment;
import com.jalvilin.ixdaysontime.module.home.Day40ViewModel;

/**
 * Binding for the 40-day page: the week header, the month grid, the chart strip and the list of
 * rain and snow days, with the page, the region and the view model as variables.
 */
public abstract class FragmentWeatherDay40Binding extends ViewDataBinding {
  /**
   * Comes from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout paddingRoot;

  /**
   * The four lists come from slots 6, 5, 4 and 3, in the order recyclerView, rvDay15, rvMonth,
   * rvWeek, as the concrete binding's sViewsWithIds maps their ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvDay15;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvWeek;

  /**
   * Read when the back image is clicked; setting it requests no rebind.
   */
  @Bindable
  protected Day40Fragment mPage;

  /**
   * Setting it marks the title to be rewritten with the region's name.
   */
  @Bindable
  protected Region mRegion;

  @Bindable
  protected Day40ViewModel mViewModel;

  /**
   * Argument order matters because the concrete binding passes the views by position; reordering
   * these parameters would swap the lists.
   */
  public FragmentWeatherDay40Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout paddingRoot, RecyclerView recyclerView, RecyclerView rvDay15, RecyclerView rvMonth,
      RecyclerView rvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paddingRoot = paddingRoot;
    this.recyclerView = recyclerView;
    this.rvDay15 = rvDay15;
    this.rvMonth = rvMonth;
    this.rvWeek = rvWeek;
  }

  public abstract void setPage(@Nullable Day40Fragment page);

  @Nullable
  public Day40Fragment getPage() {
    return mPage;
  }

  public abstract void setRegion(@Nullable Region region);

  @Nullable
  public Region getRegion() {
    return mRegion;
  }

  public abstract void setViewModel(@Nullable Day40ViewModel viewModel);

  @Nullable
  public Day40ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeatherDay40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherDay40Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherDay40Binding>inflateInternal(inflater, R.layout.fragment_weather_day40, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherDay40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherDay40Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<FragmentWeatherDay40Binding>inflateInternal(inflater, R.layout.fragment_weather_day40, null, false, component);
  }

  @NonNull
  public static FragmentWeatherDay40Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherDay40Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_weather_day40.
    return (FragmentWeatherDay40Binding)bind(component, view, R.layout.fragment_weather_day40);
  }
}
