/*
 * Declares the binding contract for one row of city search results. The only bound data is a Pair
 * of a String and a Region, and no view fields are exposed, so everything the row shows comes from
 * layout expressions over that pair. A subclass must implement setViewModel. The static helpers
 * inflate or bind R.layout.activity_city_query_item, and use the default component when none is
 * supplied.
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
import com.jalvilin.ixdaysontime.data.bean.Region;

import kotlin.Pair;

public abstract class ActivityCityQueryItemBinding extends ViewDataBinding {
  /**
   * May be null until setViewModel runs, and getViewModel returns it as it stands.
   */
  @Bindable
  protected Pair<String, Region> mViewModel;

  /**
   * Only forwards to the base class, because the layout declares no view fields to store.
   */
  public ActivityCityQueryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Pair<String, Region> viewModel);

  @Nullable
  public Pair<String, Region> getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false by way of the component overload.
   */
  @NonNull
  public static ActivityCityQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityQueryItemBinding>inflateInternal(inflater, R.layout.activity_city_query_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCityQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityQueryItemBinding>inflateInternal(inflater, R.layout.activity_city_query_item, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, and casts on the assumption that it came from
   * activity_city_query_item.
   */
  public static ActivityCityQueryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityQueryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityQueryItemBinding)bind(component, view, R.layout.activity_city_query_item);
  }
}
