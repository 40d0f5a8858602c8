/*
 * Declares the area result binding: it holds one view model and offers static entry points that
 * inflate or bind the area result layout and return the concrete binding. The concrete subclass
 * implements setViewModel to mark its dirty bit and schedule a rebind.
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
import com.ralveza.ceju.module.measure.area.result.AreaResultViewModel;

/**
 * Binding for the area result: the area text and the saved picture, both read from the view model.
 */
public abstract class DistanceMeasureFragmentAreaResultBinding extends ViewDataBinding {
    /**
     * Written only through setViewModel; may be null.
     */
    @Bindable
    protected AreaResultViewModel mViewModel;

    /**
     * Takes no view arguments, because this binding exposes no views as public fields.
     */
    public DistanceMeasureFragmentAreaResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public AreaResultViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AreaResultViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is built.
        return ViewDataBinding.<DistanceMeasureFragmentAreaResultBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_area_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the root view itself.
        return ViewDataBinding.<DistanceMeasureFragmentAreaResultBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_area_result, null, false, component);
    }

    public static DistanceMeasureFragmentAreaResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentAreaResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from the area result layout.
        return (DistanceMeasureFragmentAreaResultBinding) bind(component, view, R.layout.distance_measure_fragment_area_result);
    }
}
