/*
 * Keeps a row's icon and title in step with two variables: each setter stores its value, sets one
 * dirty bit and asks for a rebind, and executeBindings later pushes only the changed values to the
 * image view and text view. The dirty bits 0x1 (title), 0x2 (imgRs) and 0x4 (everything) are
 * shared by the setters and the binding pass under this object's lock. The constructor marks
 * everything dirty so that the first pass fills both views.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.LayoutBindings;

/**
 * Binds one mine row: imgRs is the icon's drawable, title its text. Built from the row's root
 * views, as an included layout is.
 */
public class MineItemBindingImpl extends MineItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings fills three slots from the root views, with no includes and no id-mapped views;
     * the casts below take slot 0 as the frame, 1 as the image and 2 as the text.
     */
    public MineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root; zero local fields means no observable is watched,
        // matching onFieldChange returning false.
        super(bindingComponent, root[0], 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
                // This replaces the bits rather than ORing them in: 0x4 alone selects both views
                // in executeBindings.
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
        // Id 17 selects the title and 3 the icon, and any other id returns false so a caller can
        // tell it was not handled; a null for id 3 fails when it is unboxed to int.
        if (17 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setImgRs((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setImgRs(int ImgRs) {
        this.mImgRs = ImgRs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int imgRs = mImgRs;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            LayoutBindings.setImageRes(this.mboundView1, imgRs);
        }
        // 0x5 means title or all: after setTitle alone the bits are 0x1, so 0x1 & 0x6 is 0 and the
        // icon is skipped, while 0x1 & 0x5 is 1 and the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): imgRs
        flag 2 (0x4L): null
    flag mapping end*/
}
