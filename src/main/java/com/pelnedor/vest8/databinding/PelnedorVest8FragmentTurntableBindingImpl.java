/*
 * Binds the turntable layout. An image's visibility follows the view model's back status, two
 * TextViews show the title and result LiveData, and three clickable views call navigateBack,
 * openListPage and startSpin on the fragment. Title and result are observed LiveData, so their
 * changes set dirty bits through onFieldChange. The back status is a plain getter, read only when
 * the view model is set or on a full refresh. executeBindings takes and clears the dirty bits
 * under the lock, then updates only the views whose mask overlaps them.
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

public class PelnedorVest8FragmentTurntableBindingImpl extends PelnedorVest8FragmentTurntableBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.turntable goes in slot 6, after the root and the five expression-bound views in
        // slots 0 to 5, which is why mapBindings is asked for seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.turntable, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Three listeners built once with source ids 1 to 3; _internalCallbackOnClick picks the page
     * action by id, so these ids must stay in step with its cases.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bits: 0x1 page, 0x2 viewModel, 0x4 titleLiveData, 0x8 resultLiveData, 0x10 invalidate-all.
     * Every view mask includes 0x10, so the constructor's invalidateAll makes the first pass
     * update every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentTurntableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the observed fields is titleLiveData and slot 1 is resultLiveData, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.pelnedor.vest8.view.ToolsTurntableView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        mCallback1 = new SourceClickListener(this, 1);
        mCallback2 = new SourceClickListener(this, 2);
        mCallback3 = new SourceClickListener(this, 3);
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
            setPage((com.pelnedor.vest8.module.turntable.TurntableFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.turntable.TurntableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.turntable.TurntableFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.turntable.TurntableViewModel viewModel) {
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
                return onChangeVmTitleLiveData(fieldId);
            case 1 :
                return onChangeVmResultLiveData(fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitleLiveData(int fieldId) {
        // vm.titleLiveData reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmResultLiveData(int fieldId) {
        // vm.resultLiveData reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new result sets 0x8, and at the next pass only the 0x1a mask
                    // overlaps it. Only mboundView4's text is refreshed; the title, the back image
                    // and the listeners are untouched.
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
        com.pelnedor.vest8.module.turntable.TurntableFragment page = mPage;
        com.pelnedor.vest8.module.turntable.TurntableViewModel viewModel = mViewModel;
        boolean v_vm_backStatus = false;
        // backStatus is not observed, because its mask 0x12 has no LiveData bit. A change to it
        // shows only after the view model is set again or all bindings are invalidated. A null
        // view model gives false, which hides the back image.
        if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
            v_vm_backStatus = viewModel.getBackStatus();
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> v_vm_titleLiveData_holder = null;
        java.lang.String v_vm_titleLiveData = null;
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                v_vm_titleLiveData_holder = viewModel.getTitleLiveData();
            }
            // Switches observation to the holder of the view model now set; a null holder stops
            // observing slot 0 and leaves the title null.
            updateLiveDataRegistration(0, v_vm_titleLiveData_holder);
            if (v_vm_titleLiveData_holder != null) {
                v_vm_titleLiveData = v_vm_titleLiveData_holder.getValue();
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> v_vm_resultLiveData_holder = null;
        java.lang.String v_vm_resultLiveData = null;
        // 0x1a is viewModel, resultLiveData and invalidate-all. For example, setViewModel sets
        // 0x2, which overlaps 0x12, 0x16 and 0x1a, so back status, title and result are all
        // reread, but the listeners under 0x10 are not reattached.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                v_vm_resultLiveData_holder = viewModel.getResultLiveData();
            }
            updateLiveDataRegistration(1, v_vm_resultLiveData_holder);
            if (v_vm_resultLiveData_holder != null) {
                v_vm_resultLiveData = v_vm_resultLiveData_holder.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // GONE rather than INVISIBLE, so the hidden image takes no layout space.
            this.mboundView1.setVisibility((v_vm_backStatus) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.mboundView2, mCallback2, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null title, from a missing view model or an unset LiveData, is passed on unchanged
            // to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v_vm_titleLiveData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v_vm_resultLiveData);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.mboundView5, mCallback3, null);
        }
    }

    /**
     * Ids 1, 2 and 3 come from mCallback1 to mCallback3 on mboundView1, mboundView2 and
     * mboundView5. The page is read at click time, so a page set after binding still receives
     * clicks; a null page or any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.pelnedor.vest8.module.turntable.TurntableFragment page = mPage;
                if (page != null) {
                    page.navigateBack();
                }
                break;
            }
            case 2: {
                com.pelnedor.vest8.module.turntable.TurntableFragment page = mPage;
                if (page != null) {
                    page.openListPage();
                }
                break;
            }
            case 3: {
                com.pelnedor.vest8.module.turntable.TurntableFragment page = mPage;
                if (page != null) {
                    page.startSpin();
                }
                break;
            }
        }
    }
}
