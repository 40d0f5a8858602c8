/*
 * Abstract binding for the fragment_home_day15_item_2 layout, holding two text views and one
 * forecast variable. The implementing class sets the variable and refreshes the views, and static
 * factories inflate or bind that layout, using the default component when none is given.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;

import weather.model.Day30Forecast;

/**
 * Binds fragment_home_day15_item_2. Its only variable is a Day30Forecast, exposed as viewModel.
 */
public abstract class FragmentHomeDay15Item2Binding extends ViewDataBinding {
    /**
     * TvDate and tvDate are separate fields that differ only in the case of their first letter, so
     * an edit to one must not be applied to the other.
     */
    @NonNull
    public final TextView TvDate;
    @NonNull
    public final TextView tvDate;
    /**
     * Null until setViewModel is called; the getter returns whatever was last set.
     */
    @Bindable
    protected Day30Forecast mViewModel;

    /**
     * The implementing class must pass the two text views in this order, TvDate before tvDate.
     */
    public FragmentHomeDay15Item2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView TvDate, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TvDate = TvDate;
        this.tvDate = tvDate;
    }

    public abstract void setViewModel(@Nullable Day30Forecast ViewModel);

    @Nullable
    public Day30Forecast getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, the view joins root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentHomeDay15Item2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDay15Item2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDay15Item2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeDay15Item2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home_day15_item_2 and returns the binding tied to its root.
        return ViewDataBinding.<FragmentHomeDay15Item2Binding>inflateInternal(inflater, R.layout.fragment_home_day15_item_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeDay15Item2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeDay15Item2Binding>inflateInternal(inflater, R.layout.fragment_home_day15_item_2, null, false, component);
    }

    @Deprecated
    public static FragmentHomeDay15Item2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_home_day15_item_2.
        return (FragmentHomeDay15Item2Binding)bind(component, view, R.layout.fragment_home_day15_item_2);
    }
}
