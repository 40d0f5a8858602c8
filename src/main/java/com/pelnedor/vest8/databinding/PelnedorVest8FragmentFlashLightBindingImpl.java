/*
 * Mirrors the view model's torchOn LiveData onto an ImageView's selected state and a two-way
 * status label, and sends clicks on the image to the page's toggleTorch. Setters, the LiveData
 * observer and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads
 * the torch state only when the state, the view model or the whole layout is dirty. The click does
 * not change the displayed state by itself; the views change only when the LiveData value changes.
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

public class PelnedorVest8FragmentFlashLightBindingImpl extends PelnedorVest8FragmentFlashLightBinding implements SourceClickListener.ClickCallback {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Source id 1, dispatched in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 page, 0x2 viewModel, 0x4 torchOn, 0x8 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentFlashLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, for torchOn.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first pass attaches it to the image.
        mCallback1 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the state mask 0xe and the click mask.
                mDirtyFlags = 0x8L;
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
            setPage((com.pelnedor.vest8.module.flashlight.FlashLightFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.flashlight.FlashLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.flashlight.FlashLightFragment page) {
        this.mPage = page;
        synchronized(this) {
            // Page bit 0x1 is in no mask; the click reads mPage when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.flashlight.FlashLightViewModel viewModel) {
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
                // Slot 0 is the torchOn LiveData registered in executeBindings.
                return onChangeVmTorchOn(fieldId);
        }
        return false;
    }

    private boolean onChangeVmTorchOn(int fieldId) {
        // vm.torchOn reports its changes as BR._all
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.flashlight.FlashLightFragment page = mPage;
        com.pelnedor.vest8.module.flashlight.FlashLightViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> v_vm_torchOn_holder = null;
        boolean v_vm_torchOn = false;
        // Mask 0xe is full refresh, torchOn or viewModel.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                v_vm_torchOn_holder = viewModel.getTorchOn();
            }
            updateLiveDataRegistration(0, v_vm_torchOn_holder);
            if (v_vm_torchOn_holder != null) {
                // A null value unboxes to false, so the views show the off state.
                v_vm_torchOn = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_torchOn_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full refresh; the listener never changes.
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The selected flag lets a state-list drawable on the image show on or off.
            this.mboundView1.setSelected(v_vm_torchOn);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Picks the first label when the torch is on and the second when it is off.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_vm_torchOn ? "已打开" : "已关闭");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the page at click time; a null page ignores the click.
                com.pelnedor.vest8.module.flashlight.FlashLightFragment page = mPage;
                if (page != null) {
                    page.toggleTorch(callbackArg_0);
                }
                break;
            }
        }
    }
}
