/*
 * Connects the vest lamp layout to a VestLampActivity page. The page's lockState LiveData sets one
 * image's visibility and another image's selected state, and taps on those two images go back to
 * the page. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views that the set bits
 * affect. Click listeners are installed on a full invalidation only, while the lock-state views
 * refresh whenever the page or its LiveData changes.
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
 * Acts as its own click callback: each SourceClickListener carries a source id, and
 * _internalCallbackOnClick switches on that id.
 */
public class PelnedorVest8ActivityVestLampBindingImpl extends PelnedorVest8ActivityVestLampBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The lamp view has no expression, so it is found by id and stored at index 3. Indices 0
        // to 2 hold the root and the two image views, which are found through their tags; the tags
        // are cleared in the constructor.
        sViewsWithIds.put(R.id.lamp, 3);
    }

    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 means the page changed, 0x2 means the lockState LiveData emitted, and 0x4 means a
     * full rebind. The all-ones start value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8ActivityVestLampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8ActivityVestLampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observer on the lockState LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.pelnedor.vest8.view.LampMarqueeView) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select clickBack and clickLock in _internalCallbackOnClick.
        mCallback1 = new SourceClickListener(this, 1);
        mCallback2 = new SourceClickListener(this, 2);
        // Runs last, after every view field is set, so the first pass covers every branch,
        // including listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in the setters, the field callback and executeBindings,
        // so no bit is lost between a read and its clear.
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x4 alone passes both the
                // 0x7 and the 0x4 tests in executeBindings.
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
        // Only BR.page is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.barrage.VestLampActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.barrage.VestLampActivity page) {
        this.mPage = page;
        synchronized(this) {
            // Setting 0x1 makes the next pass fetch the new page's lockState and move the LiveData
            // registration to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageLockState(fieldId);
        }
        return false;
    }

    /**
     * Setting 0x2 and returning true tells ViewDataBinding the bindings must run again; any other
     * field id returns false and changes nothing.
     */
    private boolean onChangePageLockState(int fieldId) {
        // page.lockState reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.pelnedor.vest8.module.barrage.VestLampActivity page = mPage;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> v_page_lockState_holder = null;
        boolean v_page_lockState = false;
        // 0x7 covers all three bits, so a page change, a LiveData update or a full rebind each
        // re-read the lock state.
        if ((dirtyFlags & 0x7L) != 0) {
            if (page != null) {
                v_page_lockState_holder = page.getLockState();
            }
            // Registering a null holder still drops an observer left on a previous page's
            // LiveData. A non-null holder makes later emissions reach onFieldChange through slot
            // 0.
            updateLiveDataRegistration(0, v_page_lockState_holder);
            if (v_page_lockState_holder != null) {
                // safeUnbox turns a null value into false, so an unset lockState counts as
                // unlocked.
                v_page_lockState = androidx.databinding.ViewDataBinding.safeUnbox(v_page_lockState_holder.getValue());
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener objects never change, so they are attached only on a full rebind (0x4).
            LayoutBindings.bindClick(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: lockState true makes mboundView1 GONE and selects mboundView2 below. False,
            // or no page at all, shows mboundView1 and clears the selection.
            this.mboundView1.setVisibility((!v_page_lockState) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            LayoutBindings.bindClick(this.mboundView2, mCallback2, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setSelected(v_page_lockState);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no page set, a click in either case is ignored.
        switch(sourceId) {
            case 1: {
                com.pelnedor.vest8.module.barrage.VestLampActivity page = mPage;
                if (page != null) {
                    page.clickBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.pelnedor.vest8.module.barrage.VestLampActivity page = mPage;
                if (page != null) {
                    page.clickLock(callbackArg_0);
                }
                break;
            }
        }
    }
}
