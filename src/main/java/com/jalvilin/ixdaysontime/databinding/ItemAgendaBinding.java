/*
 * Abstract base for the item_agenda row binding: it keeps the delete image view and the
 * AgendaBean, while setViewModel, which must flag the change and schedule a rebind, is left to the
 * implementation. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_agenda, and the shorter forms fill in the default
 * component.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.agenda.db.AgendaBean;
import com.jalvilin.ixdaysontime.R;

/**
 * Holds an item_agenda row: its delete button, and the AgendaBean (variable viewModel) whose time and
 * content the row shows.
 */
public abstract class ItemAgendaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iamgeDelete;

  /**
   * Written by the implementation's setViewModel; assigning the field directly sets no dirty flag,
   * so the row would not refresh.
   */
  @Bindable
  protected AgendaBean mViewModel;

  public ItemAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iamgeDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamgeDelete = iamgeDelete;
  }

  public abstract void setViewModel(@Nullable AgendaBean viewModel);

  @Nullable
  public AgendaBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAgendaBinding>inflateInternal(inflater, R.layout.item_agenda, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the row is inflated detached, and the caller adds it to a
    // container.
    return ViewDataBinding.<ItemAgendaBinding>inflateInternal(inflater, R.layout.item_agenda, null, false, component);
  }

  public static ItemAgendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgendaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view with the item_agenda layout id and casts it to
    // this type.
    return (ItemAgendaBinding)bind(component, view, R.layout.item_agenda);
  }
}
