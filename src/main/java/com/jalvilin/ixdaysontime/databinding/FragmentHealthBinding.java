/*
 * Typed handle over the fragment_health layout. It exposes nine views directly: the adView
 * FrameLayout, the BmiLayout and CalorieLayout, three ImageViews and three TextViews. It also
 * carries two bindable variables, the owning HealthFragment page and its HealthViewModel. The
 * static bind and inflate overloads wrap or inflate the layout through ViewDataBinding with this
 * layout's resource id and cast the result, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. Both setters are abstract, so the concrete subclass decides how a new page
 * or view model marks views for a rebind; the getters only return the stored references.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.module.health.HealthFragment;
import com.jalvilin.ixdaysontime.module.health.HealthViewModel;
import com.jalvilin.ixdaysontime.module.view.BmiLayout;
import com.jalvilin.ixdaysontime.module.view.CalorieLayout;

public abstract class FragmentHealthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final BmiLayout bmiLayout;

  @NonNull
  public final CalorieLayout calorieLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Layout variable holding the owning fragment; null until setPage is called.
   */
  @Bindable
  protected HealthFragment mPage;

  /**
   * Null until setViewModel is called, and set separately from mPage.
   */
  @Bindable
  protected HealthViewModel mViewModel;

  /**
   * The subclass passes views in this exact parameter order. The three ImageViews and the three
   * TextViews share types, so a swapped argument compiles but points image1 or tv1 at the wrong
   * view.
   */
  public FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, BmiLayout bmiLayout, CalorieLayout calorieLayout, ImageView image1,
      ImageView image2, ImageView image3, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bmiLayout = bmiLayout;
    this.calorieLayout = calorieLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public abstract void setPage(@Nullable HealthFragment page);

  @Nullable
  public HealthFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HealthViewModel viewModel);

  @Nullable
  public HealthViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #bind(android.view.View)} is the preferred choice.
   */
  @Deprecated
  public static FragmentHealthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentHealthBinding)bind(bindingComponent, view, R.layout.fragment_health);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} is the preferred choice.
   */
  @Deprecated
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to the given parent, but the method still
    // returns this binding rather than the parent.
    return (FragmentHealthBinding)inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version of the method should be used sparingly.
   * {@link #inflate(android.view.LayoutInflater)} is the preferred choice.
   */
  @Deprecated
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentHealthBinding)inflateInternal(inflater, R.layout.fragment_health, null, false, bindingComponent);
  }
}
