/*
 * Connects the all-tools management list layout to a fragment page and a view model. Setting
 * either variable stores it, sets its dirty bit, notifies property observers and requests a
 * rebind, and executeBindings then consumes the bits. No LiveData or observable field is
 * registered, so onFieldChange reports nothing. Bindings become pending only through the two
 * setters and invalidateAll.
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

public class PelnedorVest8AllToolsManageFragmentListBindingImpl extends PelnedorVest8AllToolsManageFragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is kept by id at index 1, and the root LinearLayout takes index 0, so
        // mapBindings needs 2 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 means the page was set, 0x2 means the view model was set, and 0x4 means a full
     * rebind. invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8AllToolsManageFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8AllToolsManageFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observer slots; this matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Accepts BR.page and BR.viewModel and casts the value to the matching type; any other id
        // returns false without a change.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.all_tool_manage.AllToolManageListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.all_tool_manage.AllToolManageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.all_tool_manage.AllToolManageListFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.all_tool_manage.AllToolManageListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Each setter ORs in its own bit, so setting both variables before a pass leaves 0x3
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field id can map to a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is what makes hasPendingBindings return
        // false. A setter that runs after this sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.all_tool_manage.AllToolManageListFragment page = mPage;
        com.pelnedor.vest8.module.all_tool_manage.AllToolManageListViewModel viewModel = mViewModel;
    }
}
