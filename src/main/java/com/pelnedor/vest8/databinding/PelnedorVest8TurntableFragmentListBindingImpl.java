/*
 * Binds the turntable list layout to TurntableListViewModel. The EditText shows vm.titleLiveData
 * and writes typed text back into it, and a TextView shows vm.countLiveData inside a fixed
 * sentence. Setters and LiveData changes set bits in mDirtyFlags (0x1 page, 0x2 viewModel, 0x4
 * title data, 0x8 count data, 0x10 full refresh) and request a rebind. executeBindings then takes
 * and clears the flags under the lock and refreshes only the views whose mask matches. The two
 * LiveData objects are registered as local fields 0 and 1, which is how onFieldChange hears of
 * their changes.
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

public class PelnedorVest8TurntableFragmentListBindingImpl extends PelnedorVest8TurntableFragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView has an id. The EditText and the count TextView at slots 1 and 2
        // are found through their binding tags and need no entry.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /** Writes the text typed into view 1 back into vm.titleLiveData. */
    private androidx.databinding.InverseBindingListener view1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String on each change.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read when the text changes, so typing reaches whichever view model is
            // set at that moment. With no view model or no LiveData, the edit is dropped.
            com.pelnedor.vest8.module.turntable.TurntableListViewModel owner = mViewModel;
            if (owner != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> data = owner.getTitleLiveData();
                if (data != null) {
                    // setValue runs on the main thread here and triggers onChangeVmTitleLiveData.
                    // That sets bit 0x4, and the next pass writes the same text back into the
                    // field.
                    data.setValue(text);
                }
            }
        }
    };

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8TurntableFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: root, EditText, TextView and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8TurntableFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the LiveData registrations at indexes 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because the masks 0x16 and 0x1a and the text watcher check
                // all contain it. Every view is therefore refreshed.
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
        // BR ids are compared in turn. An object of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.turntable.TurntableListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.turntable.TurntableListViewModel) variable);
        }
        else {
            // An unknown id returns false and leaves all state unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.turntable.TurntableListFragment page) {
        this.mPage = page;
        synchronized(this) {
            // Bit 0x1 is in neither mask in executeBindings, so a new page alone leads to a pass
            // that updates no view.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of the new page before the rebind is requested.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.turntable.TurntableListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x16 and 0x1a, so a new view model re-reads and re-registers both
            // LiveData objects.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is titleLiveData and index 1 is countLiveData, matching the indexes given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleLiveData(fieldId);
            case 1 :
                return onChangeVmCountLiveData(fieldId);
        }
        // Any other index returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeVmTitleLiveData(int fieldId) {
        // vm.titleLiveData reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            // Returning true tells ViewDataBinding that the change needs a rebind.
            return true;
        }
        return false;
    }

    private boolean onChangeVmCountLiveData(int fieldId) {
        // vm.countLiveData reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            // Returning true tells ViewDataBinding that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.turntable.TurntableListFragment page = mPage;
        com.pelnedor.vest8.module.turntable.TurntableListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> v_vm_titleLiveData_holder = null;
        java.lang.String v_vm_titleLiveData = null;
        // Example: after setViewModel alone the flags are 0x2. Since 0x2 & 0x16 is 0x2 the title
        // is re-read, and since 0x2 & 0x1a is 0x2 the count is re-read too.
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                v_vm_titleLiveData_holder = viewModel.getTitleLiveData();
            }
            // Registration runs even when the holder is null, which stops observing the LiveData
            // of a previous view model.
            updateLiveDataRegistration(0, v_vm_titleLiveData_holder);
            if (v_vm_titleLiveData_holder != null) {
                v_vm_titleLiveData = v_vm_titleLiveData_holder.getValue();
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> v_vm_countLiveData_holder = null;
        // The count stays 0 when there is no view model or no LiveData.
        int v_vm_countLiveData = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                v_vm_countLiveData_holder = viewModel.getCountLiveData();
            }
            updateLiveDataRegistration(1, v_vm_countLiveData_holder);
            if (v_vm_countLiveData_holder != null) {
                // safeUnbox turns a null Integer into 0, so an unset count shows as zero.
                v_vm_countLiveData = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_countLiveData_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh (0x10), so the text listener is attached on
            // invalidateAll and not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, view1TextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: a title change alone sets 0x4. Since 0x4 & 0x16 is not 0 but 0x4 & 0x1a is
            // 0, only this field is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v_vm_titleLiveData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The count is joined into a fixed sentence. Flags of 0x8 alone update only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "共" + v_vm_countLiveData + "个选项");
        }
    }
}
