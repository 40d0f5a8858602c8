/*
 * Declares the binding contract for one row of the city list. It exposes the weather image, delete
 * icon, location icon and name text, and holds a bindable edit flag plus a Pair of Region and
 * HourlyForecast. A subclass must implement both setters so that they trigger a rebind. Every
 * inflate and bind helper targets R.layout.activity_city_list_item, and uses the default component
 * when none is given.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.data.bean.Region;

import kotlin.Pair;

import weather.model.HourlyForecast;

public abstract class ActivityCityListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Defaults to false until setIsEdit is called. The subclass uses it to show or hide ivDel.
   */
  @Bindable
  protected boolean mIsEdit;

  /**
   * first is the region and second its hourly forecast, and the pair or either half may be null.
   */
  @Bindable
  protected Pair<Region, HourlyForecast> mViewModel;

  /**
   * Only stores the four views that the subclass located. Their indices in the binding array are
   * chosen by the subclass.
   */
  public ActivityCityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivDel, ImageView ivLocation, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivDel = ivDel;
    this.ivLocation = ivLocation;
    this.tvName = tvName;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setViewModel(@Nullable Pair<Region, HourlyForecast> viewModel);

  @Nullable
  public Pair<Region, HourlyForecast> getViewModel() {
    return mViewModel;
  }

  /**
   * Passes through the component overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityListItemBinding>inflateInternal(inflater, R.layout.activity_city_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityListItemBinding>inflateInternal(inflater, R.layout.activity_city_list_item, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, and casts on the assumption that it came from
   * activity_city_list_item.
   */
  public static ActivityCityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityListItemBinding)bind(component, view, R.layout.activity_city_list_item);
  }
}
