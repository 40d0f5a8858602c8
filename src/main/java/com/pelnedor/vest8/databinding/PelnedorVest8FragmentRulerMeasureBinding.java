/*
 * Declares the binding type for the ruler measure layout. Two bindable fields hold the fragment
 * and the view model, plain getters return them, and the setters are abstract so that the subclass
 * stores each value and marks it dirty. The static inflate overloads build the view tree and the
 * binding together from the layout resource, while bind attaches a binding to a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
 * Binding of the layout pelnedor_vest8_fragment_ruler_measure: its views with ids and its variables page, viewModel.
 */
public abstract class PelnedorVest8FragmentRulerMeasureBinding extends ViewDataBinding {
  /**
   * Write this only through the abstract setPage, whose implementation records the change in the
   * dirty flags; assigning the protected field directly skips both the flag and
   * notifyPropertyChanged.
   */
  @Bindable
  protected com.pelnedor.vest8.module.ruler.RulerMeasureFragment mPage;

  @Bindable
  protected com.pelnedor.vest8.module.ruler.RulerMeasureViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the ruler
   * implementation passes zero.
   */
  protected PelnedorVest8FragmentRulerMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.pelnedor.vest8.module.ruler.RulerMeasureFragment page);

  @Nullable
  public com.pelnedor.vest8.module.ruler.RulerMeasureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.pelnedor.vest8.module.ruler.RulerMeasureViewModel viewModel);

  @Nullable
  public com.pelnedor.vest8.module.ruler.RulerMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PelnedorVest8FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id, attaching it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<PelnedorVest8FragmentRulerMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_ruler_measure, root, attachToRoot, component);
  }

  @NonNull
  public static PelnedorVest8FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PelnedorVest8FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root view comes back detached and receives no layout params from a
    // container.
    return ViewDataBinding.<PelnedorVest8FragmentRulerMeasureBinding>inflateInternal(inflater, R.layout.pelnedor_vest8_fragment_ruler_measure, null, false, component);
  }

  public static PelnedorVest8FragmentRulerMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PelnedorVest8FragmentRulerMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (PelnedorVest8FragmentRulerMeasureBinding) bind(component, view, R.layout.pelnedor_vest8_fragment_ruler_measure);
  }
}
