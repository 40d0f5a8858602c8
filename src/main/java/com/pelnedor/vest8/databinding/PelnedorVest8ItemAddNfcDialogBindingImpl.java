/*
 * Binds a ToolDialogBean item to a row of three views. The root's selected state follows the
 * item's observable select status, an image view gets the item's icon and a text view gets its
 * name. Besides the item setter, the select-status observable in slot 0 can mark the binding dirty
 * by itself, so a selection change refreshes only the selected state. Bits in mDirtyFlags: 0x1
 * item replaced, 0x2 select status changed, 0x4 full invalidation.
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

public class PelnedorVest8ItemAddNfcDialogBindingImpl extends PelnedorVest8ItemAddNfcDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three bound views are located by index in the mapped
        // array.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8ItemAddNfcDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8ItemAddNfcDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which executeBindings fills with the item's select
        // status.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.item == variableId) {
            setItem((com.pelnedor.vest8.data.bean.ToolDialogBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnedor.vest8.data.bean.ToolDialogBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other slot id returns false and dirties nothing.
                return onChangeItemSelectStatus(fieldId);
        }
        return false;
    }

    private boolean onChangeItemSelectStatus(int fieldId) {
        // item.selectStatus reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // Returning true tells the base class the change matters, so it schedules
            // executeBindings.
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
        com.pelnedor.vest8.data.bean.ToolDialogBean item = mItem;
        androidx.databinding.ObservableBoolean v_item_selectStatus_holder = null;
        boolean v_item_selectStatus = false;
        // Mask 0x7 covers all three bits, so the select status is re-read on an item change, a
        // selection change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                v_item_selectStatus_holder = item.getSelectStatus();
            }
            // Registers the current holder in slot 0 so its changes reach onFieldChange; a null
            // item or holder leaves nothing registered there.
            updateRegistration(0, v_item_selectStatus_holder);
            if (v_item_selectStatus_holder != null) {
                v_item_selectStatus = v_item_selectStatus_holder.get();
            }
        }
        int v_item_icon = 0;
        // Example: a selection change alone gives flags 0x2, and 0x2 & 0x5 is zero, so icon and
        // name are neither re-read nor re-applied. A new item gives 0x1, and all three views
        // update.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            v_item_icon = item.getIcon();
        }
        java.lang.String v_item_name = null;
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            v_item_name = item.getName();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null item or null holder, the row is shown unselected.
            this.mboundView0.setSelected(v_item_selectStatus);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item passes icon 0 to setImageRes.
            LayoutBindings.setImageRes(this.mboundView1, v_item_icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_item_name);
        }
    }
}
