/*
 * Binds the area result screen. It shows the image at the view model's file path in an ImageView
 * and the view model's area text in a TextView. setPage and setViewModel each set one dirty bit
 * and request a rebind. executeBindings then updates both views when the view model bit or the
 * full-invalidation bit is set. The layout has no observed LiveData, so the views change only when
 * a rebind is triggered.
 */
package com.pelnedor.vest8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class PelnedorVest8FragmentAreaResultBindingImpl extends PelnedorVest8FragmentAreaResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view in this layout has an id, so there is no id map.
        sViewsWithIds = null;
    }

    /**
     * The root and the two bound views have no ids and are reachable only through these fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bits: 0x1 page, 0x2 viewModel, 0x4 full invalidation. The all-ones start value is replaced
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentAreaResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root and the two tag-bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentAreaResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because getFilePath and getArea are plain getters.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first pass fills both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only page and viewModel are recognised. A value of the wrong type fails the cast.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.measurement_management.area.result.AreaResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.measurement_management.area.result.AreaResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.area.result.AreaResultFragment page) {
        this.mPage = page;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so setting only the page changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.area.result.AreaResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 & 0x6 = 2, which is not zero, so a new view model refreshes both the image and
            // the area text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass schedule another one.
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.measurement_management.area.result.AreaResultFragment page = mPage;
        com.pelnedor.vest8.module.measurement_management.area.result.AreaResultViewModel viewModel = mViewModel;
        java.lang.String v_vm_filePath = null;
        // Read only under mask 0x6 and only when a view model exists. Otherwise the path stays
        // null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            v_vm_filePath = viewModel.getFilePath();
        }
        java.lang.String v_vm_area = null;
        // Same condition as the file path. Without a view model the area stays null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            v_vm_area = viewModel.getArea();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null path skips the adapter, so the ImageView keeps its previous image.
            if (v_vm_filePath != null) {
                com.pelnedor.vest8.data.adapter.ViewBindingAdapters.setImageFromPathNoCache(this.mboundView1, v_vm_filePath);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Unlike the image, the text is set even when the area is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_vm_area);
        }
    }
}
