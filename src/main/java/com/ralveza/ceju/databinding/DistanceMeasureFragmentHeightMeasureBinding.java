/*
 * Declares the typed binding for the height measuring layout: the camera PreviewView field plus
 * the page and view model variables that the implementation class reads. Each static inflate or
 * bind method resolves to R.layout.distance_measure_fragment_height_measure, either inflating it
 * or attaching to a view that already holds it. The forms without a component pass
 * DataBindingUtil's default component. The setters are abstract, so the implementation can set its
 * own dirty bits and request a rebind.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment;
import com.ralveza.ceju.module.measure.height.HeightMeasureViewModel;

/**
 * Binding for the height page: the camera preview, the saved height, the step hint and the measure button.
 */
public abstract class DistanceMeasureFragmentHeightMeasureBinding extends ViewDataBinding {
    /**
     * Filled from slot 4 of the mapped views. It has an id but no bound expression, so it is
     * exposed as a field and never rebound.
     */
    @NonNull
    public final PreviewView previewView;

    @Bindable
    protected HeightMeasureFragment mPage;

    @Bindable
    protected HeightMeasureViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The implementation
     * passes 2.
     */
    public DistanceMeasureFragmentHeightMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @Nullable
    public HeightMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable HeightMeasureFragment page);

    @Nullable
    public HeightMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HeightMeasureViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root. attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<DistanceMeasureFragmentHeightMeasureBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_height_measure, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentHeightMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned without being attached
        // anywhere.
        return ViewDataBinding.<DistanceMeasureFragmentHeightMeasureBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_height_measure, null, false, component);
    }

    public static DistanceMeasureFragmentHeightMeasureBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view of this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentHeightMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which implementation to build for this view.
        return (DistanceMeasureFragmentHeightMeasureBinding) bind(component, view, R.layout.distance_measure_fragment_height_measure);
    }
}
