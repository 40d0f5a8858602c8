/*
 * Abstract base for the item_note row binding: it keeps the delete image view and the NoteBean,
 * while setViewModel, which must flag the change and schedule a rebind, is left to the
 * implementation. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_note, and the shorter forms fill in the default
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

import app.agenda.db.NoteBean;
import com.jalvilin.ixdaysontime.R;

/**
 * Holds an item_note row: its delete button, and the NoteBean (variable viewModel) whose title,
 * content and date the row shows.
 */
public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDelete;

  /**
   * Written by the implementation's setViewModel; assigning the field directly sets no dirty flag,
   * so the row would not refresh.
   */
  @Bindable
  protected NoteBean mViewModel;

  public ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
  }

  public abstract void setViewModel(@Nullable NoteBean viewModel);

  @Nullable
  public NoteBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the row is inflated detached, and the caller adds it to a
    // container.
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, component);
  }

  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view with the item_note layout id and casts it to this
    // type.
    return (ItemNoteBinding)bind(component, view, R.layout.item_note);
  }
}
