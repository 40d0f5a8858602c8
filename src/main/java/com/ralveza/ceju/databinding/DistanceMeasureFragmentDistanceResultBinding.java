/*
 * Declares the binding type for the distance result layout. It holds two bindable variables, the
 * page and its view model, and has no views exposed by id. Static inflate and bind methods create
 * or attach a binding for this layout resource. Subclasses implement the setters, while the
 * getters return the last value set, which is null before any set.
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
import com.ralveza.ceju.module.measure.distance.result.DistanceResultFragment;
import com.ralveza.ceju.module.measure.distance.result.DistanceResultViewModel;

/**
 * Binding for the distance result: distance, height and angle from the view model.
 */
public abstract class DistanceMeasureFragmentDistanceResultBinding extends ViewDataBinding {
    /**
     * Bindable page variable, read by getPage and written by the subclass setter.
     */
    @Bindable
    protected DistanceResultFragment mPage;

    /**
     * Bindable view model whose distance, height and angle values the subclass formats into text.
     */
    @Bindable
    protected DistanceResultViewModel mViewModel;

    /**
     * No view is exposed by id, so only the root and the local field count reach the base class.
     */
    public DistanceMeasureFragmentDistanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public DistanceResultFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable DistanceResultFragment page);

    @Nullable
    public DistanceResultViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DistanceResultViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentDistanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentDistanceResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentDistanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout resource and returns its binding. With attachToRoot false, root
        // only provides layout parameters.
        return ViewDataBinding.<DistanceMeasureFragmentDistanceResultBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_distance_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentDistanceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the inflated view is left detached.
        return ViewDataBinding.<DistanceMeasureFragmentDistanceResultBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_distance_result, null, false, component);
    }

    public static DistanceMeasureFragmentDistanceResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentDistanceResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (DistanceMeasureFragmentDistanceResultBinding) bind(component, view, R.layout.distance_measure_fragment_distance_result);
    }
}
