/*
 * Updates a turntable row from its item and its click listener. Setters store the value, set a
 * dirty bit and request a rebind. executeBindings snapshots the bits and handles an item change by
 * reading the type and prize name. It handles a listener change by attaching the listener to the
 * text view and to the delete icon. An item whose type is -1 shows a fixed label instead of a name
 * and hides the delete icon.
 */
package com.pelnedor.vest8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class PelnedorVest8ItemTurntableListBeanBindingImpl extends PelnedorVest8ItemTurntableListBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bits: 0x1 is the item, 0x2 the listener and 0x4 a full rebind set by invalidateAll. The
     * masks 0x5 and 0x6 in executeBindings each pair one variable with the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8ItemTurntableListBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 the text view and 2 the delete icon, which is
        // passed to the superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8ItemTurntableListBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // deleteIv's tag is cleared here as well, because the superclass only stores the
        // reference.
        this.deleteIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x4 passes both masks, so the first pass writes the text, the icon
                // visibility and both listeners.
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
            setItem((com.pelnedor.vest8.data.bean.ToolTurntableListTable) variable);
        }
        else if (BR.onItemChildClick == variableId) {
            setOnItemChildClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnedor.vest8.data.bean.ToolTurntableListTable item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnItemChildClick(@Nullable android.view.View.OnClickListener onItemChildClick) {
        this.mOnItemChildClick = onItemChildClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemChildClick);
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
            // Snapshot and clear under the lock, so a setter running during the updates leaves a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.data.bean.ToolTurntableListTable item = mItem;
        android.view.View.OnClickListener onItemChildClick = mOnItemChildClick;
        // These defaults apply when the item is null: type 0 and a null name, giving empty text
        // and a visible delete icon because 0 is not -1.
        int v_item_type = 0;
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            v_item_type = item.getType();
        }
        java.lang.String v_item_prizeName = null;
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            v_item_prizeName = item.getPrizeName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text view and the delete icon share one listener, so both are set on the same
            // bit.
            this.mboundView1.setOnClickListener(onItemChildClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: type 2 with prize name "A" shows "A"; type -1 shows the fixed label
            // whatever the name is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v_item_type == -1 ? "+ 添加新选项" : v_item_prizeName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.deleteIv.setOnClickListener(onItemChildClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE for type -1 removes the icon from layout. Any other type, including the
            // null-item default of 0, makes it VISIBLE.
            this.deleteIv.setVisibility((v_item_type != -1) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
