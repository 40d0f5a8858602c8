/*
 * Keeps the decibel layout's three text views in step with the view model's current, average and
 * peak LiveData values. Setters, LiveData change callbacks and invalidateAll each OR a bit into
 * mDirtyFlags and schedule a rebind; executeBindings then takes and clears those bits in one step
 * and rewrites only the views whose mask intersects them. The LiveData holders are re-registered
 * under slots 0 to 2, and onFieldChange maps those slots back to their dirty bits. Per androidx
 * data binding rules, LiveData updates reach this class only after a lifecycle owner has been set
 * on the binding.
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

public class PelnedorVest8FragmentDecibelMeasureBindingImpl extends PelnedorVest8FragmentDecibelMeasureBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an android:id and no binding tag; mapBindings places each in the slot
     * given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pointer ImageView gets slot 4, after the tagged views in slots 0 to 3, and is handed
        // to the superclass as a public field.
        sViewsWithIds.put(R.id.decibelPointer, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bits: 0x1 page, 0x2 viewModel, 0x4 current, 0x8 average, 0x10 peak, 0x20 full refresh. The
     * all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentDecibelMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the view array mapBindings fills: tagged slots 0 to 3 plus the id-only
        // slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentDecibelMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observer slot for each LiveData (ids 0, 1, 2) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, so it no longer holds binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which every mask in executeBindings includes, so
                // the next pass rewrites all three texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.decibel.DecibelMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.decibel.DecibelMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.decibel.DecibelMeasureFragment page) {
        this.mPage = page;
        synchronized(this) {
            // No mask in executeBindings contains 0x1, so a page change alone rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.decibel.DecibelMeasureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in all three masks, so a new view model re-reads and re-registers all three
            // LiveData holders.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentDecibel(fieldId);
            case 1 :
                return onChangeVmAverageDecibel(fieldId);
            case 2 :
                return onChangeVmPeakDecibel(fieldId);
        }
        return false;
    }

    /**
     * Only BR._all counts as a change; returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeVmCurrentDecibel(int fieldId) {
        // vm.currentDecibel reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAverageDecibel(int fieldId) {
        // vm.averageDecibel reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPeakDecibel(int fieldId) {
        // vm.peakDecibel reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock means bits set while the views are
        // being written are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.decibel.DecibelMeasureFragment page = mPage;
        com.pelnedor.vest8.module.decibel.DecibelMeasureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> v_vm_currentDecibel_holder = null;
        int v_vm_currentDecibel = 0;
        // Mask 0x26 is full refresh, viewModel or current. Example: only averageDecibel changes,
        // giving flags 0x8; 0x8 & 0x26 is 0, so this block is skipped and only the 0x2a block
        // runs.
        if ((dirtyFlags & 0x26L) != 0) {
            if (viewModel != null) {
                v_vm_currentDecibel_holder = viewModel.getCurrentDecibel();
            }
            // Passing null, when the view model is null, drops the observer held in slot 0.
            updateLiveDataRegistration(0, v_vm_currentDecibel_holder);
            if (v_vm_currentDecibel_holder != null) {
                // safeUnbox turns a null value into 0, so the view shows "0" until a value is
                // posted.
                v_vm_currentDecibel = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_currentDecibel_holder.getValue());
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> v_vm_averageDecibel_holder = null;
        int v_vm_averageDecibel = 0;
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                v_vm_averageDecibel_holder = viewModel.getAverageDecibel();
            }
            updateLiveDataRegistration(1, v_vm_averageDecibel_holder);
            if (v_vm_averageDecibel_holder != null) {
                v_vm_averageDecibel = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_averageDecibel_holder.getValue());
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> v_vm_peakDecibel_holder = null;
        int v_vm_peakDecibel = 0;
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                v_vm_peakDecibel_holder = viewModel.getPeakDecibel();
            }
            updateLiveDataRegistration(2, v_vm_peakDecibel_holder);
            if (v_vm_peakDecibel_holder != null) {
                v_vm_peakDecibel = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_peakDecibel_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(v_vm_currentDecibel));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(v_vm_averageDecibel));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(v_vm_peakDecibel));
        }
    }
}
