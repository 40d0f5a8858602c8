/*
 * Declares the binding for the level-measure layout. It holds the padding root view and the
 * bindable page and view-model references, and leaves their setters to a concrete subclass. Its
 * static inflate and bind methods all work on the distance_measure_fragment_level_measure layout.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment;
import com.ralveza.ceju.module.measure.level.LevelMeasureViewModel;

public abstract class DistanceMeasureFragmentLevelMeasureBinding extends ViewDataBinding {

    /**
     * The LinearLayout that the subclass passes in from the inflated view tree.
     */
    @NonNull
    public final LinearLayout paddingRoot;
    @Bindable
    protected LevelMeasureFragment mPage;
    @Bindable
    protected LevelMeasureViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    public DistanceMeasureFragmentLevelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout paddingRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paddingRoot = paddingRoot;
    }

    @Nullable
    public LevelMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable LevelMeasureFragment page);

    @Nullable
    public LevelMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LevelMeasureViewModel viewModel);

    /**
     * Uses the default binding component. A null root is allowed.
     */
    @NonNull
    public static DistanceMeasureFragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static DistanceMeasureFragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.distance_measure_fragment_level_measure, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.distance_measure_fragment_level_measure, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DistanceMeasureFragmentLevelMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentLevelMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base binding result to this type.
        return (DistanceMeasureFragmentLevelMeasureBinding) bind(component, view, R.layout.distance_measure_fragment_level_measure);
    }
}
