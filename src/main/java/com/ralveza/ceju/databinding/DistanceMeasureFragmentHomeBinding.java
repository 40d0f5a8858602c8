/*
 * Abstract binding for the distance_measure_fragment_home layout. It exposes the frame that holds
 * the native ad and the two bindable variables that the generated subclass's setters fill. Each
 * inflate overload ends in inflateInternal with this layout id, and the overloads without a
 * component use DataBindingUtil's default one. bind wraps a view that was already inflated from
 * the layout.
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
import com.ralveza.ceju.module.main.home.HomeViewModel;
import com.ralveza.ceju.module.main.home.ToolsFamilyFragment;

/**
 * Binding for the tools home: ten tiles bound to the page, and the native ad slot.
 */
public abstract class DistanceMeasureFragmentHomeBinding extends ViewDataBinding {
    /**
     * ToolsFamilyFragment shows its native ad inside this frame.
     */
    @NonNull
    public final FrameLayout nativeAdView;

    /**
     * ToolsFamilyFragment puts itself here in initView, so the layout can reach its tile click
     * handlers.
     */
    @Bindable
    protected ToolsFamilyFragment mPage;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the layout watches, passed on to
     * ViewDataBinding.
     */
    public DistanceMeasureFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
    }

    @Nullable
    public ToolsFamilyFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable ToolsFamilyFragment page);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @NonNull
    public static DistanceMeasureFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DistanceMeasureFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DistanceMeasureFragmentHomeBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DistanceMeasureFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached and without parent-derived layout
        // parameters.
        return ViewDataBinding.<DistanceMeasureFragmentHomeBinding>inflateInternal(inflater, R.layout.distance_measure_fragment_home, null, false, component);
    }

    public static DistanceMeasureFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DistanceMeasureFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from distance_measure_fragment_home.
        return (DistanceMeasureFragmentHomeBinding) bind(component, view, R.layout.distance_measure_fragment_home);
    }
}
