/*
 * Binds a ToolNfcDataTable item and one click listener to a slidable card row. Three text views
 * show the edit name, a type label and the card number. The same listener is set on the card body
 * and on the manage, edit and delete views. Setters mark 0x1 for the item and 0x2 for the listener
 * in mDirtyFlags, and 0x4 marks a full invalidation; executeBindings updates the texts for 0x5 and
 * the listeners for 0x6. No observable is watched, so changes inside the item show only after
 * setItem or invalidateAll.
 */
package com.pelnedor.vest8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class PelnedorVest8ItemHomePageBeanBindingImpl extends PelnedorVest8ItemHomePageBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8ItemHomePageBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the left-slide root, 1 the card body, 2 to 4 the text views, 5
        // manage, 6 edit and 7 delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8ItemHomePageBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.pelnedor.vest8.view.LeftSlideView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.leftSlideView.setTag(null);
        this.cardContent.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.manage.setTag(null);
        this.edit.setTag(null);
        this.delete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so this single bit rebinds texts and
                // listeners alike.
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
            setItem((com.pelnedor.vest8.data.bean.ToolNfcDataTable) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnedor.vest8.data.bean.ToolNfcDataTable item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots there is no field id to handle, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setter that runs during binding set new
            // bits and trigger another pass.
            mDirtyFlags = 0;
        }
        com.pelnedor.vest8.data.bean.ToolNfcDataTable item = mItem;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String v_item_editName = null;
        // The three item reads share mask 0x5, so setting only the listener (flags 0x2) skips
        // them.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            v_item_editName = item.getEditName();
        }
        int v_item_type = 0;
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            v_item_type = item.getType();
        }
        java.lang.String v_item_uidHex = null;
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            v_item_uidHex = item.getUidHex();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setListener gives flags 0x2, and 0x2 & 0x6 is non-zero, so all four
            // listeners are reassigned while the texts stay as they were.
            this.cardContent.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v_item_editName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Type 0 selects the first label and every other value selects the second; a null item
            // also leaves type at 0 and so shows the first label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v_item_type == 0 ? "公交卡" : "地铁卡");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item or a null uid, string concatenation appends the text "null" after
            // the prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "卡号 " + v_item_uidHex);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.manage.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.edit.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Setting a null listener removes the click handler from all four views at once.
            this.delete.setOnClickListener(listener);
        }
    }
}
