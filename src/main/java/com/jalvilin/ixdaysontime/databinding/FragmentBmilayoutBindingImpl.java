/*
 * Connects the six form views found by id to the abstract binding's fields and runs the dirty-flag
 * cycle with a single flag. The constructor maps the root tree into seven slots and hands slots 1
 * to 6 to the superclass. It then tags the root and calls invalidateAll, which sets the flag and
 * asks for a rebind. executeBindings only clears the flag, as there is nothing to write.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilin.ixdaysontime.R;

/**
 * This layout declares no variables, so it never pushes data into its views. It only keeps the
 * dirty-flag protocol running.
 */
public class FragmentBmilayoutBindingImpl extends FragmentBmilayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root FrameLayout, so
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iamge_select_1, 1);
        sViewsWithIds.put(R.id.iamge_select_2, 2);
        sViewsWithIds.put(R.id.edt_age, 3);
        sViewsWithIds.put(R.id.edt_weight, 4);
        sViewsWithIds.put(R.id.edt_height, 5);
        sViewsWithIds.put(R.id.btn_calculate, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBmilayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 for the root and slots 1 to 6 from the id table
        // above. The count must cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBmilayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the superclass parameter order, not in slot order: slot 6 is the
        // button, then age 3, height 5, weight 4, and images 1 and 2. A local field count of 0
        // matches onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and ignores the value, returning true either way.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
