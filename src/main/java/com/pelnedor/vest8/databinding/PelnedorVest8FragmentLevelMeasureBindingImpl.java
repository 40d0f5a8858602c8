/*
 * Concrete binding for the level-measure layout: it keeps a LevelMeasureView and two TextViews in
 * step with the view model's pitch and roll LiveData. Setters and LiveData callbacks set dirty
 * bits under the object lock. executeBindings then takes the mask, re-reads and re-registers only
 * the affected LiveData, and passes each angle to the level view as an offset and to a label with
 * a degree sign. Pitch drives the X offset and the first label; roll drives the Y offset and the
 * second. Bit meanings are 0x1 page, 0x2 viewModel, 0x4 pitch, 0x8 roll and 0x10 full refresh.
 */
package com.pelnedor.vest8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class PelnedorVest8FragmentLevelMeasureBindingImpl extends PelnedorVest8FragmentLevelMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all four captured views carry binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final com.pelnedor.vest8.widget.LevelMeasureView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentLevelMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the LinearLayout in 0, the level view in 1 and the two labels
        // in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentLevelMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed fields: slot 0 for pitch and slot 1 for roll, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        this.paddingRoot.setTag(null);
        this.mboundView1 = (com.pelnedor.vest8.widget.LevelMeasureView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is set, so the first rebind can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both masks 0x16 and 0x1a, so both angles are read and shown.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. Wrong-typed values throw ClassCastException.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.level.LevelMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.level.LevelMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.level.LevelMeasureFragment page) {
        this.mPage = page;
        synchronized(this) {
            // 0x1 matches no mask in executeBindings; the page is stored but drives no view in
            // this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.level.LevelMeasureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so both LiveData values are re-read and their observers move
            // to the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids come from updateLiveDataRegistration. Returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPitch(fieldId);
            case 1 :
                return onChangeVmRoll(fieldId);
        }
        return false;
    }

    private boolean onChangeVmPitch(int fieldId) {
        // vm.pitch reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is only in mask 0x16, so a pitch change touches the X offset and the
                    // first label but not the roll outputs.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRoll(int fieldId) {
        // vm.roll reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is only in mask 0x1a, so only the roll outputs refresh.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set mid-pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.level.LevelMeasureFragment page = mPage;
        com.pelnedor.vest8.module.level.LevelMeasureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> v_vm_pitch_holder = null;
        int v_vm_pitch = 0;
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                v_vm_pitch_holder = viewModel.getPitch();
            }
            // Called even with a null holder, in which case it removes the observer from a
            // previous view model's LiveData.
            updateLiveDataRegistration(0, v_vm_pitch_holder);
            if (v_vm_pitch_holder != null) {
                // safeUnbox maps a null value to 0, so an unset pitch is shown as 0.
                v_vm_pitch = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_pitch_holder.getValue());
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> v_vm_roll_holder = null;
        int v_vm_roll = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                v_vm_roll_holder = viewModel.getRoll();
            }
            updateLiveDataRegistration(1, v_vm_roll_holder);
            if (v_vm_roll_holder != null) {
                v_vm_roll = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_roll_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: a pitch of 5 and a roll of -3 give offsets X 5 and Y -3, and labels 5° and
            // -3°.
            this.mboundView1.setOffsetDegreeX(v_vm_pitch);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setOffsetDegreeY(v_vm_roll);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_vm_pitch + "°");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v_vm_roll + "°");
        }
    }
}
