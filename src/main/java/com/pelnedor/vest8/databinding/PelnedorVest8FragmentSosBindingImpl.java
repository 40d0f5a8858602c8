/*
 * Drives two TextViews of the sos layout from a view model and routes their clicks to the
 * fragment. The first view's selected state follows the view model's strobeRunning LiveData and
 * the second's follows torchState. Both LiveData are observed fields, so a change arrives in
 * onFieldChange, sets a dirty bit, and the next executeBindings rereads only the affected value.
 * Clicks go through two SourceClickListener instances, each built in the constructor with this
 * binding and a source id, 1 or 2, which _internalCallbackOnClick switches on to call the current
 * page.
 */
package com.pelnedor.vest8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import bindingadapter.LayoutBindings;
import ui.callback.SourceClickListener;

public class PelnedorVest8FragmentSosBindingImpl extends PelnedorVest8FragmentSosBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built once in the constructor and attached only on a full invalidate. The page a click
     * reaches is read from mPage at click time, so changing the page needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 page, 0x2 viewModel, 0x4 strobeRunning LiveData, 0x8 torchState LiveData, 0x10
     * invalidate-all; the constructor's invalidateAll replaces the all-ones start value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentSosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentSosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the strobeRunning LiveData and slot 1 is
        // torchState, matching the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new SourceClickListener(this, 1);
        mCallback2 = new SourceClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.sos.SosFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.sos.SosViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.sos.SosFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.sos.SosViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStrobeRunning(fieldId);
            case 1 :
                return onChangeVmTorchState(fieldId);
        }
        return false;
    }

    private boolean onChangeVmStrobeRunning(int fieldId) {
        // vm.strobeRunning reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: strobeRunning changes, so the flags gain 0x4. At the next pass 0x4
                    // & 0x16 is nonzero and the first view is updated, while 0x4 & 0x1a is zero
                    // and the second view is left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTorchState(int fieldId) {
        // vm.torchState reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.sos.SosFragment page = mPage;
        com.pelnedor.vest8.module.sos.SosViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> v_vm_strobeRunning_holder = null;
        boolean v_vm_strobeRunning = false;
        // 0x16 combines viewModel, strobeRunning and invalidate-all, so the value is reread when
        // the view model is replaced, when its LiveData changes, or on a full refresh, but not
        // when only the page changes.
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                v_vm_strobeRunning_holder = viewModel.getStrobeRunning();
            }
            // Moves observation of slot 0 to the current LiveData; when the view model or its
            // getter gives null, the slot stops observing and the view falls back to false.
            updateLiveDataRegistration(0, v_vm_strobeRunning_holder);
            if (v_vm_strobeRunning_holder != null) {
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                // leaves the view unselected.
                v_vm_strobeRunning = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_strobeRunning_holder.getValue());
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> v_vm_torchState_holder = null;
        boolean v_vm_torchState = false;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                v_vm_torchState_holder = viewModel.getTorchState();
            }
            updateLiveDataRegistration(1, v_vm_torchState_holder);
            if (v_vm_torchState_holder != null) {
                v_vm_torchState = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_torchState_holder.getValue());
            }
        }
        // Listeners are attached only on a full invalidate (0x10), which the constructor triggers,
        // so later variable changes never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView1.setSelected(v_vm_strobeRunning);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.mboundView2, mCallback2, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setSelected(v_vm_torchState);
        }
    }

    /**
     * Source ids 1 and 2 match mCallback1 and mCallback2; a null page or any other id makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.pelnedor.vest8.module.sos.SosFragment page = mPage;
                if (page != null) {
                    page.toggleStrobe();
                }
                break;
            }
            case 2: {
                com.pelnedor.vest8.module.sos.SosFragment page = mPage;
                if (page != null) {
                    page.toggleTorch();
                }
                break;
            }
        }
    }
}
