/*
 * Concrete binding for the measurement management layout. It marks one of three text views as
 * selected from the viewModel's integer type and routes clicks on four text views to the page.
 * State changes OR bits into mDirtyFlags (0x1 page, 0x2 viewModel, 0x4 type, 0x8 full
 * invalidation); executeBindings takes and clears them, updates selection when the 0xe mask
 * matches, and attaches click listeners only for 0x8. Each listener carries a source id 1 to 4,
 * which _internalCallbackOnClick maps to a call on the current page.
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

public class PelnedorVest8FragmentMeasurementManagementBindingImpl extends PelnedorVest8FragmentMeasurementManagementBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Root container; like the other bound views it comes from mapBindings, here at slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 3 show the selection for types 1, 2 and 3; view 4 has no selected state and only
     * opens the measurement page.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Each is built in the constructor with this binding and its source id, and attached only
     * during a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Replaced with 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentMeasurementManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentMeasurementManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, for viewModel.getType().
        super(bindingComponent, root, 1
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
        // Clearing the mapping tags leaves the views' tags null.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The ids 1 to 4 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback1 = new SourceClickListener(this, 1);
        mCallback2 = new SourceClickListener(this, 2);
        mCallback3 = new SourceClickListener(this, 3);
        mCallback4 = new SourceClickListener(this, 4);
        // Runs after the listeners exist, because the first pass attaches them under the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both the 0xe selection mask and the 0x8 click mask, so one
                // pass rebuilds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a page-only 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller the variable is not in this layout.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.measurement_management.MeasurementManagementFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.measurement_management.MeasurementManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.MeasurementManagementFragment page) {
        this.mPage = page;
        synchronized(this) {
            // 0x1 matches neither mask; the listeners read mPage at click time, so nothing in the
            // views needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.MeasurementManagementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 matches 0xe, so the next pass reads type from the new viewModel and moves the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; other ids return false.
                return onChangeVmType(fieldId);
        }
        return false;
    }

    private boolean onChangeVmType(int fieldId) {
        // vm.type reports its changes as BR._all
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
        // Copy and clear under the lock so bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.measurement_management.MeasurementManagementFragment page = mPage;
        com.pelnedor.vest8.module.measurement_management.MeasurementManagementViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> v_vm_type_holder = null;
        // Stays 0 when the viewModel, the LiveData or its value is null; safeUnbox turns a null
        // Integer into 0, and 0 selects none of the views.
        int v_vm_type = 0;
        // Example: a type change sets 0x4, which matches 0xe, so type is reread; a page change
        // (0x1) does not match and skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                v_vm_type_holder = viewModel.getType();
            }
            // Runs with a null holder too, dropping any observer left from a previous viewModel.
            updateLiveDataRegistration(0, v_vm_type_holder);
            if (v_vm_type_holder != null) {
                v_vm_type = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_type_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Gated on 0x8 alone: the listeners are final, so only a full invalidation needs to
            // attach them again.
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: type 2 gives view 1 false, view 2 true and view 3 false; a value outside 1
            // to 3 leaves all three unselected.
            this.mboundView1.setSelected(v_vm_type == 1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            LayoutBindings.bindClick(this.mboundView2, mCallback2, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setSelected(v_vm_type == 2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            LayoutBindings.bindClick(this.mboundView3, mCallback3, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setSelected(v_vm_type == 3);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The fourth view gets a listener only; no selection depends on type.
            LayoutBindings.bindClick(this.mboundView4, mCallback4, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mPage is read when the click happens, so a page set after binding is still used; with a
        // null page the click does nothing.
        switch(sourceId) {
            case 1: {
                com.pelnedor.vest8.module.measurement_management.MeasurementManagementFragment page = mPage;
                if (page != null) {
                    // Types 1 to 3 pass the matching number, the same numbers the selection tests
                    // above compare against.
                    page.selectType(1);
                }
                break;
            }
            case 2: {
                com.pelnedor.vest8.module.measurement_management.MeasurementManagementFragment page = mPage;
                if (page != null) {
                    page.selectType(2);
                }
                break;
            }
            case 3: {
                com.pelnedor.vest8.module.measurement_management.MeasurementManagementFragment page = mPage;
                if (page != null) {
                    page.selectType(3);
                }
                break;
            }
            case 4: {
                com.pelnedor.vest8.module.measurement_management.MeasurementManagementFragment page = mPage;
                if (page != null) {
                    // Source 4 opens the measurement page instead of choosing a type.
                    page.openMeasurementPage();
                }
                break;
            }
        }
    }
}
