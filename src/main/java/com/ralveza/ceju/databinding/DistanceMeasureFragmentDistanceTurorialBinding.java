/*
 * Declares the binding type for the distance how-to layout. It holds two bindable variables, the
 * page and its view model, and exposes no views by id. Static inflate and bind methods create or
 * attach a binding for this layout resource. The setters are abstract, so how a set value reaches
 * the views is up to the subclass. The getters return the last value set, which is null until
 * then.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialFragment;
import com.ralveza.ceju.module.measure.distance.tutorial.DistanceTurorialViewModel;

/**
 * Binding for the distance how-to page.
 */
public abstract class DistanceMeasureFragmentDistanceTurorialBinding extends ViewDataBinding {
    /**
     * Bindable page variable, returned by getPage and written only through the abstract setter.
     */
    @Bindable
    protected DistanceTurorialFragment mPage;

    /**
     * Bindable view model variable, returned by getViewModel and written only through the abstract
     * setter.
     */
    @Bindable
    protected DistanceTurorialViewModel mViewModel;

    /**
     * No view is exposed by id, so only the root and the local field count reach the base class.
     */
    public DistanceMeasureFragmentDistanceTurorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public DistanceTurorialFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable DistanceTurorialFragment page);

    @Nullable
    public DistanceTurorialViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DistanceTurorialViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentDistanceTurorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentDistanceTurorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentDistanceTurorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout resource and returns its binding. With attachToRoot false, root
        // only provides layout parameters.
        return ViewDataBinding.<DistanceMeasureFragmentDistanceTurorialBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_distance_turorial, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentDistanceTurorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the inflated view is not attached to any container.
        return ViewDataBinding.<DistanceMeasureFragmentDistanceTurorialBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_distance_turorial, null, false, component);
    }

    public static DistanceMeasureFragmentDistanceTurorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentDistanceTurorialBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (DistanceMeasureFragmentDistanceTurorialBinding) bind(component, view, R.layout.distance_measure_fragment_distance_turorial);
    }
}
