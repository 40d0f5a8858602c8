/*
 * Declares the typed binding for the height result layout. It has two bindable variables, the
 * result page and its view model, which the implementation formats into text. The static factories
 * either inflate R.layout.distance_measure_fragment_height_result or bind an existing view of it,
 * and the forms without a component fall back to DataBindingUtil's default component. No view of
 * the layout is exposed as a field, so the constructor takes only the component, the root and the
 * count of observed fields.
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
import com.ralveza.ceju.module.measure.height.result.HeightResultFragment;
import com.ralveza.ceju.module.measure.height.result.HeightResultViewModel;

/**
 * Binding for the height result: the target height, the height and both angles from the view model.
 */
public abstract class DistanceMeasureFragmentHeightResultBinding extends ViewDataBinding {
    @Bindable
    protected HeightResultFragment mPage;

    @Bindable
    protected HeightResultViewModel mViewModel;

    /**
     * The implementation passes 0, because none of the result values is observed.
     */
    public DistanceMeasureFragmentHeightResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public HeightResultFragment getPage() {
        return mPage;
    }

    /**
     * Abstract, so the implementation can set its own dirty bit and request a rebind.
     */
    public abstract void setPage(@Nullable HeightResultFragment page);

    @Nullable
    public HeightResultViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HeightResultViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentHeightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentHeightResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentHeightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the view joins root.
        return ViewDataBinding.<DistanceMeasureFragmentHeightResultBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_height_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentHeightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back unattached.
        return ViewDataBinding.<DistanceMeasureFragmentHeightResultBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_height_result, null, false, component);
    }

    public static DistanceMeasureFragmentHeightResultBinding bind(@NonNull View view) {
        // Builds a binding around a view that already holds this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentHeightResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which implementation the binding machinery builds for the view.
        return (DistanceMeasureFragmentHeightResultBinding) bind(component, view, R.layout.distance_measure_fragment_height_result);
    }
}
