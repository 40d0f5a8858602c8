/*
 * Declares the typed binding for the height tutorial layout, with a bindable page and view model
 * whose setters the implementation supplies. The static inflate methods load
 * R.layout.distance_measure_fragment_height_tutorial, and bind attaches to a view that already
 * holds it. The forms without a component pass DataBindingUtil's default component.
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
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialFragment;
import com.ralveza.ceju.module.measure.height.tutorial.HeightTutorialViewModel;

/**
 * Binding for the height how-to page.
 */
public abstract class DistanceMeasureFragmentHeightTutorialBinding extends ViewDataBinding {
    @Bindable
    protected HeightTutorialFragment mPage;

    @Bindable
    protected HeightTutorialViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    public DistanceMeasureFragmentHeightTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public HeightTutorialFragment getPage() {
        return mPage;
    }

    /**
     * Abstract, so the implementation can set its own dirty bit before requesting a rebind.
     */
    public abstract void setPage(@Nullable HeightTutorialFragment page);

    @Nullable
    public HeightTutorialViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HeightTutorialViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the view joins root.
        return ViewDataBinding.<DistanceMeasureFragmentHeightTutorialBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_height_tutorial, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentHeightTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned unattached.
        return ViewDataBinding.<DistanceMeasureFragmentHeightTutorialBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_height_tutorial, null, false, component);
    }

    public static DistanceMeasureFragmentHeightTutorialBinding bind(@NonNull View view) {
        // Builds a binding for a view that already holds this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentHeightTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which implementation is built for the view.
        return (DistanceMeasureFragmentHeightTutorialBinding) bind(component, view, R.layout.distance_measure_fragment_height_tutorial);
    }
}
