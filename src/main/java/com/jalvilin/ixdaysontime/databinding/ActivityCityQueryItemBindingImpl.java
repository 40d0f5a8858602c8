/*
 * Binds a one-row layout, a FrameLayout root holding one TextView, to a kotlin Pair of a String
 * and a Region. setViewModel stores the pair and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2; both then ask the base class to schedule a rebind. executeBindings later takes and clears
 * the bits under the object lock. If either bit was set, it passes the Region's nameEx and the
 * pair's first string to bindHighlightText on the TextView. No observable fields are tracked, so
 * the text only refreshes when a new pair is set or the binding is invalidated.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCityQueryItemBindingImpl extends ActivityCityQueryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCityQueryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots mapBindings fills: with no id map, slot 0 is the root
        // and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCityQueryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests the mask 0x3, so a full
                // invalidation still reruns the text binding.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable this layout accepts; any other id returns false so the caller
        // can tell it was ignored.
        if (19 == variableId) {
            setViewModel((kotlin.Pair<java.lang.String, com.jalvilin.ixdaysontime.data.bean.Region>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kotlin.Pair<java.lang.String, com.jalvilin.ixdaysontime.data.bean.Region> ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 19 is announced, so observers of this binding learn of the new pair before
        // the rebind runs.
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
            // The flags are copied and zeroed inside one lock. A setViewModel arriving during the
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirst = null;
        com.jalvilin.ixdaysontime.data.bean.Region viewModelSecond = null;
        java.lang.String viewModelSecondNameEx = null;
        kotlin.Pair<java.lang.String, com.jalvilin.ixdaysontime.data.bean.Region> viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null pair leaves both first and second null, and bindHighlightText then
                // receives two nulls.
                if (viewModel != null) {
                    // read viewModel.first
                    viewModelFirst = viewModel.getFirst();
                    // read viewModel.second
                    viewModelSecond = viewModel.getSecond();
                }


                if (viewModelSecond != null) {
                    // read viewModel.second.nameEx
                    viewModelSecondNameEx = viewModelSecond.getNameEx();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel(Pair("pa", region)), where region has nameEx "Paris", sets
            // 0x1. Since 0x1 & 0x3 is nonzero, the call becomes bindHighlightText(textView,
            // "Paris", "pa").
            com.jalvilin.ixdaysontime.util.BindingAdaptersKt.bindHighlightText(this.mboundView1, viewModelSecondNameEx, viewModelFirst);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
