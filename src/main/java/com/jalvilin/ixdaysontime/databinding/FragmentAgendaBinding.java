/*
 * Declares the binding for fragment_agenda: five final fields for views that have ids but no
 * expressions, and two @Bindable variables, the AgendaFragment and the AgendaViewModel. In the
 * implementation, the abstract setters store a variable and schedule a rebind, and the getters
 * only return the stored value. The static methods inflate R.layout.fragment_agenda or bind an
 * existing root, using DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.module.agenda.AgendaFragment;
import com.jalvilin.ixdaysontime.module.agenda.AgendaViewModel;

/**
 * Holds the fragment_agenda views: the header, the month calendar, its paging arrows and the day's
 * list. page
 * and viewModel are set through FragmentAgendaBindingImpl.
 */
public abstract class FragmentAgendaBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final LinearLayout paddingRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView setLeft;

  @NonNull
  public final ImageView setRight;

  /**
   * Source of the add button's click handler; with null, no listener is passed to the click
   * binding.
   */
  @Bindable
  protected AgendaFragment mPage;

  /**
   * Source of the header's date and lunar-text LiveData; with null, both texts are set to null.
   */
  @Bindable
  protected AgendaViewModel mViewModel;

  /**
   * The views arrive as calendar, padding root, list, left arrow, right arrow, and the
   * implementation's constructor passes them in this order.
   */
  public FragmentAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarview, LinearLayout paddingRoot, RecyclerView recyclerView,
      ImageView setLeft, ImageView setRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarview = calendarview;
    this.paddingRoot = paddingRoot;
    this.recyclerView = recyclerView;
    this.setLeft = setLeft;
    this.setRight = setRight;
  }

  /**
   * Each setter sets only its own dirty bit, so setting the page alone rebinds the click and not
   * the texts.
   */
  public abstract void setPage(@Nullable AgendaFragment page);

  public abstract void setViewModel(@Nullable AgendaViewModel viewModel);

  @Nullable
  public AgendaFragment getPage() {
    return mPage;
  }

  @Nullable
  public AgendaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgendaBinding>inflateInternal(inflater, R.layout.fragment_agenda, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgendaBinding>inflateInternal(inflater, R.layout.fragment_agenda, null, false, component);
  }

  public static FragmentAgendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgendaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being a fragment_agenda root.
    return (FragmentAgendaBinding)bind(component, view, R.layout.fragment_agenda);
  }
}
