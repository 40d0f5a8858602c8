/*
 * Ties the compass layout to Java code. It exposes the compass ImageView and the root LinearLayout
 * as public final fields and holds the page and viewModel variables. The static inflate methods
 * build the views from the layout resource, and bind wraps a view already inflated from it. The
 * concrete subclass implements the two abstract setters and keeps a text view showing the view
 * model's direction.
 */
package com.pelnedor.vest8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnedor.vest8.R;

/**
 * Binding of the layout pelnedor_vest8_fragment_compass: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentCompassBinding extends ViewDataBinding {
  /**
   * The subclass binds nothing to it, so any rotation or image change comes from code that uses
   * this field.
   */
  @NonNull
  public final android.widget.ImageView compass;

  /**
   * This is the layout's root view, so callers can reach the root under this name as well as
   * through getRoot().
   */
  @NonNull
  public final android.widget.LinearLayout paddingRoot;

  /**
   * Null until setPage runs; the subclass reads it nowhere when binding views.
   */
  @Bindable
  protected com.pelnedor.vest8.module.compass.CompassFragment mPage;

  /**
   * The subclass reads its direction LiveData to fill a text view, so replacing the view model
   * changes which LiveData is shown.
   */
  @Bindable
  protected com.pelnedor.vest8.module.compass.CompassViewModel mViewModel;

  /**
   * The local field count is passed in by the subclass, which reserves one slot for the observed
   * direction.
   */
  protected PelnedorVest8FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView compass, android.widget.LinearLayout paddingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.paddingRoot = paddingRoot;
  }

  /**
   * Abstract; the subclass stores the page, sets bit 0x1 and requests a rebind.
   */
  public abstract void setPage(@Nullable com.pelnedor.vest8.module.compass.CompassFragment page);

  @Nullable
  public com.pelnedor.vest8.module.compass.CompassFragment getPage() {
    // Returns whatever setPage last stored, or null before any call.
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.compass.CompassViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.compass.CompassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentCompassBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_compass, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PelnedorVest8FragmentCompassBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_compass, null, false, component);
  }

  public static PelnedorVest8FragmentCompassBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8FragmentCompassBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_compass);
  }
}
