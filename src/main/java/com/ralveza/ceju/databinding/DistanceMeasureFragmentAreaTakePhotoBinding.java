/*
 * Declares the binding type for the area photo layout. It exposes the camera PreviewView from that
 * layout and holds two bindable variables, the page and its view model. Static inflate and bind
 * methods create or attach a binding for this one layout resource. Subclasses implement the
 * setters, and the getters return whatever was last set, which is null until then.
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
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment;
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel;

/**
 * Binding for the area photo page: the camera preview and its shutter.
 */
public abstract class DistanceMeasureFragmentAreaTakePhotoBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the layout's preview view and never reassigned.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * Holds the page variable; it is read back by getPage and written only by the subclass setter.
     */
    @Bindable
    protected AreaTakePhotoFragment mPage;

    @Bindable
    protected AreaTakePhotoViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable fields a subclass may
     * register. The preview view is taken from the subclass's mapped view array.
     */
    public DistanceMeasureFragmentAreaTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
    }

    @Nullable
    public AreaTakePhotoFragment getPage() {
        return mPage;
    }

    /**
     * Implementations store the page and decide whether a rebind is scheduled.
     */
    public abstract void setPage(@Nullable AreaTakePhotoFragment page);

    @Nullable
    public AreaTakePhotoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AreaTakePhotoViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns its binding. When attachToRoot is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<DistanceMeasureFragmentAreaTakePhotoBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_area_take_photo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentAreaTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated view is detached and gets no parent layout parameters.
        return ViewDataBinding.<DistanceMeasureFragmentAreaTakePhotoBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_area_take_photo, null, false, component);
    }

    public static DistanceMeasureFragmentAreaTakePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentAreaTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (DistanceMeasureFragmentAreaTakePhotoBinding) bind(component, view, R.layout.distance_measure_fragment_area_take_photo);
    }
}
