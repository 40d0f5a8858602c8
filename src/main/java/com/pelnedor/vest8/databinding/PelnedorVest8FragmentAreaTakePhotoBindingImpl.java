/*
 * Implements the take-photo binding. The constructor maps the inflated views, clears their binding
 * tags and creates one click listener; executeBindings attaches that listener to the ImageView,
 * but only on a full rebind. The page and view-model setters only set dirty bits and request a
 * rebind, because no binding expression reads those variables. A newly set page still takes
 * effect, since _internalCallbackOnClick reads mPage at click time and calls takePhoto on it,
 * doing nothing while mPage is null.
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

/**
 * Implementing ClickCallback lets each listener built with this binding route back here together
 * with its source id.
 */
public class PelnedorVest8FragmentAreaTakePhotoBindingImpl extends PelnedorVest8FragmentAreaTakePhotoBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts previewView in slot 2 of the bindings array; slots 0 and 1 are the root FrameLayout
        // and the ImageView, which are found by their binding tags.
        sViewsWithIds.put(R.id.previewView, 2);
    }

    /**
     * Root of the layout, held only so that its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor; after that, bit
     * 0x1 marks the page, 0x2 the viewModel and 0x4 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentAreaTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the ImageView and 2 for the preview view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentAreaTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the binding tag marks the view as already mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the value that case 1 in _internalCallbackOnClick matches.
        mCallback1 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending page or viewModel bits are dropped;
                // executeBindings acts only on 0x4 anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that executeBindings would ignore.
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
            setPage((com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during the
            // rebind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoFragment page = mPage;
        com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoViewModel viewModel = mViewModel;
        // Only a full invalidation rebinds the click. For example, setPage alone leaves the flags
        // at 0x1, 0x1 & 0x4 is 0, and nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoFragment page = mPage;
                // A tap before setPage, or after setPage(null), is ignored.
                if (page != null) {
                    page.takePhoto(callbackArg_0);
                }
                break;
            }
        }
    }
}
