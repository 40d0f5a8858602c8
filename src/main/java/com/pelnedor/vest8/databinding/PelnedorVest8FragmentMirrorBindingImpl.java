/*
 * Concrete binding for the mirror layout. It flips the camera preview with negative scales from
 * two boolean LiveData values, disables the zoom bar while a third, locked, is true, marks three
 * toggle text views as selected, and routes four clicks to the page. Bits in mDirtyFlags: 0x1
 * page, 0x2 viewModel, 0x4 horizontal, 0x8 vertical, 0x10 locked, 0x20 full invalidation.
 * executeBindings takes and clears the flags, rereads only the values whose mask matches, and
 * attaches click listeners only on 0x20; _internalCallbackOnClick maps source ids 1 to 4 to page
 * handlers.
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

public class PelnedorVest8FragmentMirrorBindingImpl extends PelnedorVest8FragmentMirrorBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view needed here carries a binding expression, so mapBindings fills slots 0 to 6
        // without an id lookup.
        sViewsWithIds = null;
    }

    /**
     * Root container, slot 0; view 2 is the close button, and views 4, 5 and 6 are the horizontal,
     * vertical and lock toggles.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Built in the constructor with source ids 1 to 4 and attached only in a full-invalidation
     * pass.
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
     * Replaced with 0x20 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8FragmentMirrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8FragmentMirrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 horizontalMirror, 1 verticalMirror, 2 locked; the three onChange
        // handlers use the same numbering.
        super(bindingComponent, root, 3
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views stored by the base class also had mapping tags, so they are cleared as well.
        this.previewView.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.zoomBar.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 match the cases in _internalCallbackOnClick: close, horizontal, vertical,
        // lock.
        mCallback1 = new SourceClickListener(this, 1);
        mCallback2 = new SourceClickListener(this, 2);
        mCallback3 = new SourceClickListener(this, 3);
        mCallback4 = new SourceClickListener(this, 4);
        // Runs after the listeners exist, because the first pass attaches them under 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside all three value masks and is the only bit that gates the click
                // setup.
                mDirtyFlags = 0x20L;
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
            setPage((com.pelnedor.vest8.module.mirror.MirrorFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.mirror.MirrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.mirror.MirrorFragment page) {
        this.mPage = page;
        synchronized(this) {
            // 0x1 is in none of the masks; handlers read mPage at click time, so no view update is
            // needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.mirror.MirrorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in all three masks, so a new viewModel causes all three values to be reread
            // and their observers to move.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index passed to updateLiveDataRegistration; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHorizontalMirror(fieldId);
            case 1 :
                return onChangeVmVerticalMirror(fieldId);
            case 2 :
                return onChangeVmLocked(fieldId);
        }
        return false;
    }

    private boolean onChangeVmHorizontalMirror(int fieldId) {
        // vm.horizontalMirror reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 matches only the 0x26 mask: preview X scale and the horizontal toggle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVerticalMirror(int fieldId) {
        // vm.verticalMirror reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 matches only the 0x2a mask: preview Y scale and the vertical toggle.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLocked(int fieldId) {
        // vm.locked reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 matches only the 0x32 mask: zoom bar enabled state and the lock toggle.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.module.mirror.MirrorFragment page = mPage;
        com.pelnedor.vest8.module.mirror.MirrorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> v_vm_horizontalMirror_holder = null;
        boolean v_vm_horizontalMirror = false;
        // 0x26 = full 0x20 | viewModel 0x2 | horizontal 0x4. Example: if only verticalMirror
        // changes, the flags are 0x8, 0x8 & 0x26 = 0, and horizontal is neither reread nor
        // reapplied.
        if ((dirtyFlags & 0x26L) != 0) {
            if (viewModel != null) {
                v_vm_horizontalMirror_holder = viewModel.getHorizontalMirror();
            }
            // Runs with a null holder too, dropping the slot 0 observer from a previous viewModel.
            updateLiveDataRegistration(0, v_vm_horizontalMirror_holder);
            if (v_vm_horizontalMirror_holder != null) {
                // safeUnbox turns a null Boolean into false, so a missing value means not
                // mirrored.
                v_vm_horizontalMirror = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_horizontalMirror_holder.getValue());
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> v_vm_verticalMirror_holder = null;
        boolean v_vm_verticalMirror = false;
        // 0x2a = full 0x20 | viewModel 0x2 | vertical 0x8.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                v_vm_verticalMirror_holder = viewModel.getVerticalMirror();
            }
            updateLiveDataRegistration(1, v_vm_verticalMirror_holder);
            if (v_vm_verticalMirror_holder != null) {
                v_vm_verticalMirror = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_verticalMirror_holder.getValue());
            }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> v_vm_locked_holder = null;
        boolean v_vm_locked = false;
        // 0x32 = full 0x20 | viewModel 0x2 | locked 0x10.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                v_vm_locked_holder = viewModel.getLocked();
            }
            updateLiveDataRegistration(2, v_vm_locked_holder);
            if (v_vm_locked_holder != null) {
                v_vm_locked = androidx.databinding.ViewDataBinding.safeUnbox(v_vm_locked_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Scale -1 flips the preview horizontally about its pivot; 1 restores it. The value
            // false, which includes null, gives 1.
            this.previewView.setScaleX(v_vm_horizontalMirror ? -1f : 1f);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Same rule on the Y axis: true flips the preview vertically.
            this.previewView.setScaleY(v_vm_verticalMirror ? -1f : 1f);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Click listeners are attached only on full invalidation, because they are final and
            // never change.
            LayoutBindings.bindClick(this.mboundView2, mCallback1, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // While locked the bar is disabled; false or a null value keeps it enabled.
            this.zoomBar.setEnabled(!v_vm_locked);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            LayoutBindings.bindClick(this.mboundView4, mCallback2, null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The toggle's selected state mirrors the same flag that drives the X scale, so the
            // two always agree after a pass.
            this.mboundView4.setSelected(v_vm_horizontalMirror);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            LayoutBindings.bindClick(this.mboundView5, mCallback3, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView5.setSelected(v_vm_verticalMirror);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            LayoutBindings.bindClick(this.mboundView6, mCallback4, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The lock toggle is selected exactly when the zoom bar is disabled.
            this.mboundView6.setSelected(v_vm_locked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mPage is read when the click happens; with a null page the click does nothing.
        switch(sourceId) {
            case 1: {
                com.pelnedor.vest8.module.mirror.MirrorFragment page = mPage;
                if (page != null) {
                    // The clicked view is handed through to each page handler.
                    page.onCloseClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.pelnedor.vest8.module.mirror.MirrorFragment page = mPage;
                if (page != null) {
                    page.onHorizontalMirrorClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.pelnedor.vest8.module.mirror.MirrorFragment page = mPage;
                if (page != null) {
                    page.onVerticalMirrorClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.pelnedor.vest8.module.mirror.MirrorFragment page = mPage;
                if (page != null) {
                    page.onLockClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
