/*
 * Fills the area result's text and picture from its view model. Nothing is observed: onFieldChange
 * always returns false, so the views refresh only when the view model is set or everything is
 * invalidated. executeBindings reads the area and file path through plain getters inside a single
 * block guarded by mask 0x3.
 */
package com.ralveza.ceju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;

import com.pelnedor.vest8.data.adapter.ViewBindingAdapters;
import com.ralveza.ceju.module.measure.area.result.AreaResultViewModel;

/**
 * Binds the area result: the area text and the saved picture, both read once from the view model.
 */
public class DistanceMeasureFragmentAreaResultBindingImpl extends DistanceMeasureFragmentAreaResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    private long mDirtyFlags = -1L;

    public DistanceMeasureFragmentAreaResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the area text and 2 the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DistanceMeasureFragmentAreaResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches an onFieldChange that ignores every call.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so this forces a full pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AreaResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AreaResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also hits mask 0x3; both bits lead to the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so every call is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock keeps a setViewModel that arrives during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        AreaResultViewModel viewModel = mViewModel;
        String viewModelArea = null;
        String viewModelFilePath = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelArea = viewModel.getArea();
                    // Values are read once per pass; a later change inside the view model is not
                    // picked up here until the view model is set again.
                    viewModelFilePath = viewModel.getFilePath();
                }
            // With no view model the text is bound to null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelArea);
            // The picture is loaded once there is a path to load.
            if (viewModelFilePath != null) {
                ViewBindingAdapters.setImageFromPathNoCache(this.mboundView2, viewModelFilePath);
            } else {
                // Clearing the drawable stops an earlier result's picture from staying on screen
                // when the path is null.
                this.mboundView2.setImageDrawable(null);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
