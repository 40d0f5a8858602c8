/*
 * Concrete binding for the magnifier layout that keeps a TextView showing the viewModel's
 * zoomLabel string. The camera and seek bar are only captured and handed to the base class; no
 * value is bound to them here. Each of setPage, setViewModel and a change in the zoomLabel
 * LiveData ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags and rewrites the text when the 0xe mask matches. Bits: 0x1 page, 0x2 viewModel, 0x4
 * zoomLabel, 0x8 full invalidation.
 */
package com.pelnedor.vest8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.pelnedor.vest8.R;

public class PelnedorVest8FragmentMagnifierBindingImpl extends PelnedorVest8FragmentMagnifierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions are found by id: camera goes to slot 2 and
        // seekBarOne to slot 3, after the root at 0 and the bound text view at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.seekBarOne, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Replaced with 0x8 by the constructor's invalidateAll before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentMagnifierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentMagnifierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, for viewModel.getZoomLabel().
        super(bindingComponent, root, 1
            , (com.otaliastudios.cameraview.CameraView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the mapping tags leaves the bound views' tags null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the label even with no viewModel (null
        // text).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies inside the 0xe mask, so the next pass rereads the label.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A page-only 0x1 also counts as pending, though that pass updates nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns the variable is not part of this layout.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.magnifier.MagnifierFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.magnifier.MagnifierViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.magnifier.MagnifierFragment page) {
        this.mPage = page;
        synchronized(this) {
            // 0x1 is outside the 0xe mask; a new page alone does not touch the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.magnifier.MagnifierViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in the mask, so the next pass reads the label from the new viewModel and
            // moves the slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; other ids return false and no rebind follows.
                return onChangeVmZoomLabel(fieldId);
        }
        return false;
    }

    private boolean onChangeVmZoomLabel(int fieldId) {
        // vm.zoomLabel reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.magnifier.MagnifierFragment page = mPage;
        com.pelnedor.vest8.module.magnifier.MagnifierViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> v_vm_zoomLabel_holder = null;
        java.lang.String v_vm_zoomLabel = null;
        // Example: a zoomLabel change sets 0x4, 0x4 & 0xe is nonzero, and the new value is read; a
        // page change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                v_vm_zoomLabel_holder = viewModel.getZoomLabel();
            }
            // Runs with a null holder too, dropping any observer left from a previous viewModel.
            updateLiveDataRegistration(0, v_vm_zoomLabel_holder);
            if (v_vm_zoomLabel_holder != null) {
                v_vm_zoomLabel = v_vm_zoomLabel_holder.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Null viewModel, LiveData or value pass null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v_vm_zoomLabel);
        }
    }
}
