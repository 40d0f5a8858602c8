/*
 * Declares the view handles and the two bindable variables of the calendar layout, with factory
 * methods that inflate or bind fragment_calendar. Each inflate and bind overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component, so the
 * layout id appears only in those twins. setPage and setViewModel are left to a subclass, and the
 * getters here read the protected fields mPage and mViewModel.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.module.calendar.CalendarFragment;
import com.jalvilin.ixdaysontime.module.calendar.CalendarViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Holds the fragment_calendar views: the month controls, the week and month grids, the lunar card
 * and the ad frame. page and viewModel are set through FragmentCalendarBindingImpl.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  /**
   * TvLunar and tvLunar below differ only in the case of the first letter and are two separate
   * fields, each given its own constructor argument.
   */
  @NonNull
  public final TextView TvLunar;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llCtrl;

  @NonNull
  public final QMUIRoundLinearLayout qrll;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final View vBGLunar;

  /**
   * Null until a value is set; getPage returns it as is.
   */
  @Bindable
  protected CalendarFragment mPage;

  @Bindable
  protected CalendarViewModel mViewModel;

  /**
   * The view parameters follow the order FragmentCalendarBindingImpl passes its binding slots in.
   */
  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvLunar, FrameLayout adView, FrameLayout flAd, ImageView ivLast, ImageView ivNext,
      LinearLayout llCtrl, QMUIRoundLinearLayout qrll, RecyclerView rvMonth, RecyclerView rvWeek,
      TextView tvHoliday, TextView tvLunar, View vBGLunar) {
    // The base constructor runs first, then the twelve final fields are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvLunar = TvLunar;
    this.adView = adView;
    this.flAd = flAd;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llCtrl = llCtrl;
    this.qrll = qrll;
    this.rvMonth = rvMonth;
    this.rvWeek = rvWeek;
    this.tvHoliday = tvHoliday;
    this.tvLunar = tvLunar;
    this.vBGLunar = vBGLunar;
  }

  public abstract void setPage(@Nullable CalendarFragment page);

  /**
   * Like setPage, declared here and implemented by a subclass; getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarFragment getPage() {
    return mPage;
  }

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal sets the return type, so unlike bind no cast
    // is written.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout params, and the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_calendar inflation, since the layout id passed
    // here selects the binding.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
