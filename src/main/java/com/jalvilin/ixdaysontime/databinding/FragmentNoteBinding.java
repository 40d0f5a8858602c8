/*
 * Declares the note screen's binding: the search EditText and the RecyclerView as view references,
 * plus a bindable page and viewModel with getters and abstract setters. Static factories inflate
 * or bind R.layout.fragment_note. A subclass supplies the setter logic and passes the views it
 * located into the constructor.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.module.note.NoteFragment;
import com.jalvilin.ixdaysontime.module.note.NoteViewModel;

public abstract class FragmentNoteBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so the same view instance is kept for the binding's
   * lifetime.
   */
  @NonNull
  public final EditText edtQuery;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through setPage, so the getter returns null until then.
   */
  @Bindable
  protected NoteFragment mPage;

  @Bindable
  protected NoteViewModel mViewModel;


  @Nullable
  public NoteFragment getPage() {
    return mPage;
  }


  @Nullable
  public NoteViewModel getViewModel() {
    return mViewModel;
  }


  public abstract void setPage(@Nullable NoteFragment Page);
  public abstract void setViewModel(@Nullable NoteViewModel ViewModel);

  /**
   * The subclass passes the views it found in the layout; this constructor only stores them.
   */
  public FragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText edtQuery, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtQuery = edtQuery;
    this.recyclerView = recyclerView;
  }


  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving attachment to the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated root view of fragment_note, using the default component.
   */
  public static FragmentNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoteBinding)bind(component, view, R.layout.fragment_note);
  }
}
