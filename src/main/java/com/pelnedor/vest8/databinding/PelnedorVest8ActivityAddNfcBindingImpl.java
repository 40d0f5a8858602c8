/*
 * Keeps five text views of the add-NFC screen in step with five string LiveData of the view model:
 * hex id, byte length, decimal id, reversed decimal id and scan time. Each LiveData sits in its
 * own observer slot, 0 to 4. A change arrives through onFieldChange, which sets that field's dirty
 * bit, and executeBindings rereads and shows only the fields whose own bit, the viewModel bit 0x2
 * or the all bit 0x80 is set. Setting a new view model marks all five, so each slot is
 * re-registered to the new model's LiveData.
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

public class PelnedorVest8ActivityAddNfcBindingImpl extends PelnedorVest8ActivityAddNfcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The hint view has an id, so it goes in slot 6 after the six unnamed views 0 to 5, and it
        // is handed to the superclass rather than kept here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 show hexId, byteLength, decimalId, reversedDecimalId and
     * scanTime, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bits: 0x1 page, 0x2 viewModel, 0x4, 0x8, 0x10, 0x20 and 0x40 for the fields of slots 0 to 4
     * in order, 0x80 everything. The all-ones start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8ActivityAddNfcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout at 0, the five text views at 1 to 5 and hint at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8ActivityAddNfcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot for each LiveData field read in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is in every mask of executeBindings, so the first pass registers and
                // shows all five fields.
                mDirtyFlags = 0x80L;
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
        // The ids come from BR; an id that matches neither variable returns false.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.nfc.AddNfcActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.nfc.AddNfcViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.nfc.AddNfcActivity page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.nfc.AddNfcViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in all five masks, so a new view model, or null, causes every field to be
            // read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 hexId, 1 byteLength, 2
        // decimalId, 3 reversedDecimalId, 4 scanTime. True means a bit was set and a rebind is
        // wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHexId(fieldId);
            case 1 :
                return onChangeVmByteLength(fieldId);
            case 2 :
                return onChangeVmDecimalId(fieldId);
            case 3 :
                return onChangeVmReversedDecimalId(fieldId);
            case 4 :
                return onChangeVmScanTime(fieldId);
        }
        return false;
    }

    /**
     * Any other fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeVmHexId(int fieldId) {
        // vm.hexId reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmByteLength(int fieldId) {
        // vm.byteLength reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDecimalId(int fieldId) {
        // vm.decimalId reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmReversedDecimalId(int fieldId) {
        // vm.reversedDecimalId reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmScanTime(int fieldId) {
        // vm.scanTime reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change during this pass sets a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.nfc.AddNfcActivity page = mPage;
        com.pelnedor.vest8.module.nfc.AddNfcViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> v_vm_hexId_holder = null;
        java.lang.String v_vm_hexId = null;
        // 0x86 means hexId (0x4), viewModel (0x2) or all (0x80); the other four blocks use their
        // own bit the same way.
        if ((dirtyFlags & 0x86L) != 0) {
            // With no view model the holder stays null, so the slot is unregistered and the text
            // view gets null as its text.
            if (viewModel != null) {
                v_vm_hexId_holder = viewModel.getHexId();
            }
            // Registering points slot 0 at the current model's hexId, so only that LiveData's
            // changes reach onChangeVmHexId.
            updateLiveDataRegistration(0, v_vm_hexId_holder);
            if (v_vm_hexId_holder != null) {
                v_vm_hexId = v_vm_hexId_holder.getValue();
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> v_vm_byteLength_holder = null;
        java.lang.String v_vm_byteLength = null;
        if ((dirtyFlags & 0x8aL) != 0) {
            if (viewModel != null) {
                v_vm_byteLength_holder = viewModel.getByteLength();
            }
            updateLiveDataRegistration(1, v_vm_byteLength_holder);
            if (v_vm_byteLength_holder != null) {
                v_vm_byteLength = v_vm_byteLength_holder.getValue();
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> v_vm_decimalId_holder = null;
        java.lang.String v_vm_decimalId = null;
        if ((dirtyFlags & 0x92L) != 0) {
            if (viewModel != null) {
                v_vm_decimalId_holder = viewModel.getDecimalId();
            }
            updateLiveDataRegistration(2, v_vm_decimalId_holder);
            if (v_vm_decimalId_holder != null) {
                v_vm_decimalId = v_vm_decimalId_holder.getValue();
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> v_vm_reversedDecimalId_holder = null;
        java.lang.String v_vm_reversedDecimalId = null;
        if ((dirtyFlags & 0xa2L) != 0) {
            if (viewModel != null) {
                v_vm_reversedDecimalId_holder = viewModel.getReversedDecimalId();
            }
            updateLiveDataRegistration(3, v_vm_reversedDecimalId_holder);
            if (v_vm_reversedDecimalId_holder != null) {
                v_vm_reversedDecimalId = v_vm_reversedDecimalId_holder.getValue();
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> v_vm_scanTime_holder = null;
        java.lang.String v_vm_scanTime = null;
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                v_vm_scanTime_holder = viewModel.getScanTime();
            }
            updateLiveDataRegistration(4, v_vm_scanTime_holder);
            if (v_vm_scanTime_holder != null) {
                v_vm_scanTime = v_vm_scanTime_holder.getValue();
            }
        }
        // For example, a new hexId value sets 0x4, which meets only 0x86, so just mboundView1 is
        // rewritten and the other four views are left alone.
        if ((dirtyFlags & 0x86L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v_vm_hexId);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_vm_byteLength);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v_vm_decimalId);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v_vm_reversedDecimalId);
        }
        // The masks match those of the reads, so a view is written only when its value was just
        // read.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v_vm_scanTime);
        }
    }
}
