/*
 * Turns the nullable Boolean view model into the progress bar's visibility and one of two fixed
 * texts. setViewModel, or setVariable with id 19, stores the value, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 for a full rebind. executeBindings takes and
 * clears the flags under the lock, then, when either bit is set, unboxes the value and writes both
 * views together.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The spinner shows while the flag is true; the text tells running from ended.
 */
public class DialogLoadingLayoutBindingImpl extends DialogLoadingLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so mapBindings finds the three bound views by their binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogLoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout, the progress bar and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 19 is the id setViewModel notifies with; any other id is rejected with false.
        if (19 == variableId) {
            setViewModel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.Boolean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit 0x2 if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving during
            // this pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModel = mViewModel;
        boolean viewModelRunning = false;
        int viewModelRunningVisibility = 0;
        java.lang.String viewModelRunningText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. Example: true gives VISIBLE and the first text;
            // null or false gives INVISIBLE and the second text.
            viewModelRunning = androidx.databinding.ViewDataBinding.safeUnbox(viewModel);
            // INVISIBLE, not GONE, keeps the bar's space in the layout.
            viewModelRunningVisibility = viewModelRunning ? View.VISIBLE : View.INVISIBLE;
            viewModelRunningText = viewModelRunning ? "\u6b63\u5728\u5b9a\u4f4d\u2026" : "\u5b9a\u4f4d\u7ed3\u675f";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(viewModelRunningVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRunningText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
