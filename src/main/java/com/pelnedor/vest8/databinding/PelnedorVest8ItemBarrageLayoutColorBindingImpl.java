/*
 * Binds a BarrageColorBean to a frame holding one image. The frame's selected state tracks the
 * item's observable color-select flag, and the image shows the item's image resource. The
 * color-select observable is watched through slot 0, so toggling it dirties only the selected
 * state, while replacing the item redraws both views. Bits in mDirtyFlags: 0x1 item set, 0x2 color
 * select changed, 0x4 full invalidation.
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

public class PelnedorVest8ItemBarrageLayoutColorBindingImpl extends PelnedorVest8ItemBarrageLayoutColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PelnedorVest8ItemBarrageLayoutColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the mapped view array for the frame at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PelnedorVest8ItemBarrageLayoutColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests, so this one bit refreshes
                // every view.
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
            setItem((com.pelnedor.vest8.data.bean.BarrageColorBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnedor.vest8.data.bean.BarrageColorBean item) {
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
                // Slot 0 is the only watched observable; other slot ids fall through to false.
                return onChangeItemColorSelect(fieldId);
        }
        return false;
    }

    private boolean onChangeItemColorSelect(int fieldId) {
        // item.colorSelect reports its changes as BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the selection bit is set, so executeBindings re-reads the flag but
                    // leaves the image alone.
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
        com.pelnedor.vest8.data.bean.BarrageColorBean item = mItem;
        androidx.databinding.ObservableBoolean v_item_colorSelect_holder = null;
        boolean v_item_colorSelect = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                v_item_colorSelect_holder = item.getColorSelect();
            }
            // Moves the slot 0 listener to the holder of the current item; a null holder leaves
            // nothing registered.
            updateRegistration(0, v_item_colorSelect_holder);
            if (v_item_colorSelect_holder != null) {
                v_item_colorSelect = v_item_colorSelect_holder.get();
            }
        }
        int v_item_imgRes = 0;
        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 is non-zero, so the image is
        // re-applied. After a selection toggle the flags are 0x2, and 0x2 & 0x5 is zero, so only
        // setSelected runs.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            v_item_imgRes = item.getImgRes();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or holder leaves the frame unselected.
            this.mboundView0.setSelected(v_item_colorSelect);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item passes 0 as the image resource.
            LayoutBindings.setImageRes(this.mboundView1, v_item_imgRes);
        }
    }
}
