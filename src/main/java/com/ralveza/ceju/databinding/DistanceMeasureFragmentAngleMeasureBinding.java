/*
 * Exposes the angle page's camera PreviewView, the photoImage ImageView and the
 * AngleMeasurePointer, plus two bindable variables, page and viewModel. The getters return the
 * stored fields. The setters are abstract, so an implementation decides how a new value is marked
 * and rebound. The static inflate and bind overloads either take a component or use
 * DataBindingUtil.getDefaultComponent(). All of them reach ViewDataBinding with
 * R.layout.distance_measure_fragment_angle_measure.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment;
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel;
import com.ralveza.ceju.widget.AngleMeasurePointer;

/**
 * Binding for the angle page: the camera preview, the frozen frame over it and the pointer.
 */
public abstract class DistanceMeasureFragmentAngleMeasureBinding extends ViewDataBinding {
    @NonNull
    public final AngleMeasurePointer angleMeasurePointer;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final PreviewView previewView;

    @Bindable
    protected AngleMeasureFragment mPage;

    /**
     * Set through setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected AngleMeasureViewModel mViewModel;

    /**
     * The views are stored in the order pointer, image, preview, and a subclass must pass them in
     * that order.
     */
    public DistanceMeasureFragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, AngleMeasurePointer angleMeasurePointer, ImageView photoImage, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angleMeasurePointer = angleMeasurePointer;
        this.photoImage = photoImage;
        this.previewView = previewView;
    }

    @Nullable
    public AngleMeasureFragment getPage() {
        // Returns null until setPage has been called.
        return mPage;
    }

    /**
     * Implementations store the page and may request a rebind. Null is accepted.
     */
    public abstract void setPage(@Nullable AngleMeasureFragment page);

    @Nullable
    public AngleMeasureViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the view model. Null is accepted.
     */
    public abstract void setViewModel(@Nullable AngleMeasureViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only gives layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<DistanceMeasureFragmentAngleMeasureBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_angle_measure, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned view stays detached.
        return ViewDataBinding.<DistanceMeasureFragmentAngleMeasureBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_angle_measure, null, false, component);
    }

    public static DistanceMeasureFragmentAngleMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentAngleMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The result is cast to this type.
        return (DistanceMeasureFragmentAngleMeasureBinding) bind(component, view, R.layout.distance_measure_fragment_angle_measure);
    }
}
