/*
 * Declares the binding type for the distance measuring layout. It exposes that layout's camera
 * PreviewView and holds two bindable variables, the page and its view model. Static inflate and
 * bind methods create or attach a binding for this layout resource. Subclasses implement the
 * setters, while the getters return the last value set, which is null before any set.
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
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment;
import com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel;

/**
 * Binding for the distance page: the camera preview, the saved height and the measure button.
 */
public abstract class DistanceMeasureFragmentDistanceMeasureBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the layout's preview view and never reassigned.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * Bindable page variable, read by getPage and written by the subclass setter.
     */
    @Bindable
    protected DistanceMeasureFragment mPage;

    /**
     * Bindable view model variable. The subclass reads its height LiveData during rebinds.
     */
    @Bindable
    protected DistanceMeasureViewModel mViewModel;

    /**
     * The local field count sizes the base class's table of observed fields. The preview view
     * comes from the subclass's mapped view array.
     */
    public DistanceMeasureFragmentDistanceMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @Nullable
    public DistanceMeasureFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable DistanceMeasureFragment page);

    @Nullable
    public DistanceMeasureViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DistanceMeasureViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout resource and returns its binding. With attachToRoot false, root
        // only provides layout parameters.
        return ViewDataBinding.<DistanceMeasureFragmentDistanceMeasureBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_distance_measure, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent, so the inflated view is not attached anywhere.
        return ViewDataBinding.<DistanceMeasureFragmentDistanceMeasureBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_distance_measure, null, false, component);
    }

    public static DistanceMeasureFragmentDistanceMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentDistanceMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (DistanceMeasureFragmentDistanceMeasureBinding) bind(component, view, R.layout.distance_measure_fragment_distance_measure);
    }
}
