/*
 * Concrete binding for the height-result layout: a LinearLayout root, four TextViews that show the
 * measured figures and one clickable TextView. Nothing here is observed. Whenever the viewModel or
 * full-refresh bit is set, executeBindings pulls four ints from the view model through plain
 * getters, adds a unit to each and writes them. Changes inside the view model therefore appear
 * only after setViewModel or invalidateAll runs again. A click on the last TextView returns
 * through _internalCallbackOnClick and goes to the page's reload handler. Bit meanings are 0x1
 * page, 0x2 viewModel and 0x4 full refresh.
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

public class PelnedorVest8FragmentHeightResultBindingImpl extends PelnedorVest8FragmentHeightResultBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id alone; all six captured views carry binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
     * The single listener, with source id 1, which _internalCallbackOnClick matches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentHeightResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 5 with the root and the five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentHeightResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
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
        mCallback1 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks 0x6 and 0x4, so a full refresh rewrites all four texts and
                // binds the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A page-only change counts as pending, though it updates no view.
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
            setPage((com.pelnedor.vest8.module.measurement_management.height.result.HeightResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.measurement_management.height.result.HeightResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.height.result.HeightResultFragment page) {
        this.mPage = page;
        synchronized(this) {
            // 0x1 matches neither mask, so a new page updates no view. The click handler reads
            // mPage when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.height.result.HeightResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 passes mask 0x6, so all four values are read again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since this binding registers no observable in any slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so bits set during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.measurement_management.height.result.HeightResultFragment page = mPage;
        com.pelnedor.vest8.module.measurement_management.height.result.HeightResultViewModel viewModel = mViewModel;
        int v_vm_targetHeight = 0;
        // With a null view model every value stays 0, so the labels read 0cm and 0°.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            v_vm_targetHeight = viewModel.getTargetHeight();
        }
        int v_vm_height = 0;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            v_vm_height = viewModel.getHeight();
        }
        int v_vm_downAngle = 0;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            v_vm_downAngle = viewModel.getDownAngle();
        }
        int v_vm_upAngle = 0;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            v_vm_upAngle = viewModel.getUpAngle();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a targetHeight of 180 shows 180cm, and a height of 150 shows 150cm in the
            // next label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v_vm_targetHeight + "cm");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_vm_height + "cm");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Angles get a degree sign; for example, a downAngle of 35 shows 35°.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v_vm_downAngle + "°");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v_vm_upAngle + "°");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bound only on a full refresh, because the listener is final and never changes.
            LayoutBindings.bindClick(this.mboundView5, mCallback1, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mPage is read at click time. Without a page, the reload click does nothing.
                com.pelnedor.vest8.module.measurement_management.height.result.HeightResultFragment page = mPage;
                if (page != null) {
                    page.onReloadClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
