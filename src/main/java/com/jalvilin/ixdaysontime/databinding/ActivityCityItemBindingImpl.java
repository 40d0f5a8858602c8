/*
 * Binds one Region to a row whose root is a single TextView, which shows the region's name and
 * gets 5f rounded corners. setViewModel raises bit 0x1 and schedules a pass. executeBindings
 * snapshots and clears the bits, writes the name when either bit is set, and applies the corners
 * only on a rebind-all pass. The Region is held as a plain value and never observed, so its name
 * is read again only when setViewModel or invalidateAll runs.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCityItemBindingImpl extends ActivityCityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    // dirty bits: 0x1 viewModel, 0x2 rebind all
    private long mDirtyFlags = -1L;

    public ActivityCityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single slot, the root TextView, found by its layout tag because no
        // id map exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityCityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding uses 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted. Any other id, including 14, which the screen binding uses for
        // its page, is reported as not set.
        if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.data.bean.Region) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.data.bean.Region ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Short set of useful variables
        // viewModel
        com.jalvilin.ixdaysontime.data.bean.Region viewModel = mViewModel;

        java.lang.String viewModelName = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0x3 covers both the variable bit and rebind-all. A null Region gives null text, which
        // clears the row.
        if ((dirtyFlags & 0x3L) != 0) {

	            // read viewModel != null ? viewModel.getName() : null
	            viewModelJavaLangObjectNull = (viewModel) != (null);
	            if (viewModelJavaLangObjectNull) {

	                viewModelName = viewModel.getName();
	            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The corners depend on no variable, so they are applied only when invalidateAll has
            // set 0x2, as it does in the constructor.
            com.jalvilin.ixdaysontime.util.BindingAdaptersKt.bindRoundedCorners(this.mboundView0, 5.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelName);
        }
    }
}
