/*
 * Drives the NFC list fragment layout. The page and view-model setters set dirty bits and request
 * a rebind. executeBindings reads the view model's empty-state LiveData, registers it in observed
 * slot 0, and shows the text view only while that value is not true. Clicks on the text view come
 * back through _internalCallbackOnClick to the fragment's openAddCard. LiveData changes reach
 * onFieldChange, which sets the empty-state bit so the next pass re-reads the value.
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
import com.pelnedor.vest8.R;
import ui.callback.SourceClickListener;

public class PelnedorVest8NfcListFragmentListBindingImpl extends PelnedorVest8NfcListFragmentListBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created once in the constructor with source id 1, which _internalCallbackOnClick maps to
     * openAddCard.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 is the page, 0x2 the viewModel, 0x4 a change in the empty-state value and 0x8 a
     * full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8NfcListFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the text view and 2 the RecyclerView, which is
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8NfcListFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which holds the empty-state LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the callback exists when the first pass binds it to the
        // text view.
        mCallback1 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x8 and 0xe masks, so the first pass binds the click and
                // reads the empty state.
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
            setPage((com.pelnedor.vest8.module.nfc.NfcListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.nfc.NfcListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.nfc.NfcListFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.nfc.NfcListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty-state LiveData registered in executeBindings; returning true makes
        // the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmptyState(fieldId);
        }
        return false;
    }

    private boolean onChangeVmEmptyState(int fieldId) {
        // vm.emptyState reports its changes as BR._all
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
        com.pelnedor.vest8.module.nfc.NfcListFragment page = mPage;
        com.pelnedor.vest8.module.nfc.NfcListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> v_vm_emptyState_holder = null;
        boolean v_vm_emptyState = false;
        // 0xe covers a viewModel change, an empty-state change or a full rebind. The page bit 0x1
        // is left out because no view depends on it.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                v_vm_emptyState_holder = viewModel.getEmptyState();
            }
            // Runs even when the holder is null, which drops observation of a previous model's
            // LiveData after setViewModel(null).
            updateLiveDataRegistration(0, v_vm_emptyState_holder);
            if (v_vm_emptyState_holder != null) {
                // safeUnbox turns a null Boolean into false, so an unset value shows the text
                // view.
                v_vm_emptyState = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_emptyState_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind: the callback object never changes, so later passes leave
            // the click alone.
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a value of true hides the text (GONE); false, null or a missing view model
            // shows it.
            this.mboundView1.setVisibility((!v_vm_emptyState) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.pelnedor.vest8.module.nfc.NfcListFragment page = mPage;
                // With no fragment set, the click does nothing.
                if (page != null) {
                    page.openAddCard();
                }
                break;
            }
        }
    }
}
