/*
 * Connects the distance-measure layout to its page and view model. It shows the view model's
 * height LiveData in a clickable text view and sends two clicks to page methods through numbered
 * SourceClickListener callbacks. Setters and the height observer set bits in mDirtyFlags and
 * request a rebind. executeBindings rewrites the height text when the height, the view model or
 * the whole layout changes, and it attaches the click handlers only on a full refresh. Each click
 * reads mPage when it happens, so a page set after the views were bound still receives it.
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

public class PelnedorVest8FragmentDistanceMeasureBindingImpl extends PelnedorVest8FragmentDistanceMeasureBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The PreviewView has an id but no binding tag, so it goes to slot 3 and then to the
        // superclass field.
        sViewsWithIds.put(R.id.previewView, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor with source ids 1 and 2; _internalCallbackOnClick switches
     * on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 page, 0x2 viewModel, 0x4 height, 0x8 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentDistanceMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentDistanceMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, for the height LiveData.
        super(bindingComponent, root, 1
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback1 = new SourceClickListener(this, 1);
        mCallback2 = new SourceClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the text mask and the click mask, so the first pass sets the text
                // and both click handlers.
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
            setPage((com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment page) {
        this.mPage = page;
        synchronized(this) {
            // 0x1 is in no mask; the click callbacks read mPage at click time, so a new page needs
            // no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureViewModel viewModel) {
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
                return onChangeVmHeight(fieldId);
        }
        return false;
    }

    private boolean onChangeVmHeight(int fieldId) {
        // vm.height reports its changes as BR._all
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
        com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment page = mPage;
        com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> v_vm_height_holder = null;
        int v_vm_height = 0;
        // Mask 0xe is full refresh, height or viewModel. A page-only change (0x1) skips this
        // block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                v_vm_height_holder = viewModel.getHeight();
            }
            updateLiveDataRegistration(0, v_vm_height_holder);
            if (v_vm_height_holder != null) {
                // A null height value unboxes to 0.
                v_vm_height = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_height_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full refresh (0x8), because the listener objects never change after
            // construction.
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: height 150 puts 150 followed by cm between the fixed prefix and suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "手机离地高度 " + v_vm_height + "cm（点击修改）");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            LayoutBindings.bindClick(this.mboundView2, mCallback2, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 opens the height input dialog and 2 starts a measurement; with no page set, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment page = mPage;
                if (page != null) {
                    page.showHeightInputDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment page = mPage;
                if (page != null) {
                    page.onMeasureClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
