/*
 * Declares the area page's binding: the two id-only views it exposes, the page and view model it
 * holds, and static entry points that inflate or bind the area measure layout and return the
 * concrete binding. The setters are abstract so that the subclass can mark its dirty bits and
 * schedule a rebind when either variable changes.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.area.AreaMeasureFragment;
import com.ralveza.ceju.module.measure.area.AreaMeasureViewModel;
import com.ralveza.ceju.widget.AreaMeasureView;

/**
 * Binding for the area page: the photo with the shape drawn over it, saved together as the result picture.
 */
public abstract class DistanceMeasureFragmentAreaMeasureBinding extends ViewDataBinding {
    /**
     * The subclass fills this from an id-only view; no value is bound to it.
     */
    @NonNull
    public final FrameLayout areaMeasureLayout;

    @NonNull
    public final AreaMeasureView areaMeasureView;

    /**
     * Written only through setPage; the getter returns whatever was set last, which may be null.
     */
    @Bindable
    protected AreaMeasureFragment mPage;

    @Bindable
    protected AreaMeasureViewModel mViewModel;

    public DistanceMeasureFragmentAreaMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout areaMeasureLayout, AreaMeasureView areaMeasureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaMeasureLayout = areaMeasureLayout;
        this.areaMeasureView = areaMeasureView;
    }

    @Nullable
    public AreaMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable AreaMeasureFragment page);

    @Nullable
    public AreaMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AreaMeasureViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentAreaMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as the other non-deprecated entry points do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentAreaMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentAreaMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is built.
        return ViewDataBinding.<DistanceMeasureFragmentAreaMeasureBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_area_measure, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentAreaMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<DistanceMeasureFragmentAreaMeasureBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_area_measure, null, false, component);
    }

    public static DistanceMeasureFragmentAreaMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentAreaMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from the area measure layout, so that the cast holds.
        return (DistanceMeasureFragmentAreaMeasureBinding) bind(component, view, R.layout.distance_measure_fragment_area_measure);
    }
}
