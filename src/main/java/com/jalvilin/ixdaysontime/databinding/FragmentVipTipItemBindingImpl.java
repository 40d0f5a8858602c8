/*
 * Shows a Pair as one row: the Integer second element goes through LayoutBindings.setImageRes to
 * an ImageView, and the String first element becomes a TextView's text. Setting the view model
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears
 * the bits under the lock and updates both views when either bit was set, so mDirtyFlags ties the
 * three methods together.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.LayoutBindings;

import kotlin.Pair;

/**
 * Binds one VIP benefit: viewModel.second is the icon's drawable, viewModel.first its label.
 */
public class FragmentVipTipItemBindingImpl extends FragmentVipTipItemBinding  {

    /**
     * There are no included layouts and no views found by id; all three views come from their
     * binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentVipTipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout, 1 the ImageView and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVipTipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the pass it schedules finds
        // mboundView1 and mboundView2 set.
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
            // True from construction until the first executeBindings, and again after each setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            // This is an unchecked cast: a non-Pair throws here, while wrong element types only
            // fail later, when executeBindings reads them.
            setViewModel((Pair<String, Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Pair<String, Integer> ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable accepts, then requests the rebind
        // that leads to executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the icon and the label from the same Pair.
        Pair<String, Integer> viewModel = mViewModel;
        String viewModelFirst = null;
        Integer viewModelSecond = null;
        int viewModelSecondUnbox = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.first
                    viewModelFirst = viewModel.getFirst();
                    // read viewModel.second
                    viewModelSecond = viewModel.getSecond();
                }
                // This call sits outside the null check, so a null Pair and a null second element
                // both give 0. Example: Pair("X", null) shows "X" with resource 0.
                viewModelSecondUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecond);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            LayoutBindings.setImageRes(this.mboundView1, viewModelSecondUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirst);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
