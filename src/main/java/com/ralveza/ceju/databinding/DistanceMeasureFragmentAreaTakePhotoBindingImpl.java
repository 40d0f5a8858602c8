/*
 * Implements the area photo binding. The constructor maps the layout's views, clears their binding
 * tags and marks every expression dirty. setPage sets a bit in the dirty mask and asks for a
 * rebind. executeBindings later reads and clears that mask, and when the page or everything is
 * dirty it rebuilds the shutter's click listener. That listener holds the current page and
 * forwards each click to takePhoto, then reports the click to the analytics helper. Nothing is
 * observed, so views change only through the setters or invalidateAll.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import bindingadapter.LayoutBindings;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment;
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the area photo page: the shutter calls the page's takePhoto. The view model is kept but
 * no view reads it.
 */
public class DistanceMeasureFragmentAreaTakePhotoBindingImpl extends DistanceMeasureFragmentAreaTakePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The preview has no binding expression, so it is located by id. It takes slot 2 of the
        // mapped array, after the root at 0 and the shutter at 1.
        sViewsWithIds.put(R.id.previewView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    /**
     * One listener instance is created lazily and reused across rebinds.
     */
    private OnClickListenerImpl mPageTakePhotoAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public DistanceMeasureFragmentAreaTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views (root, shutter and preview) into an array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DistanceMeasureFragmentAreaTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the layout used to mark this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind wires the shutter even if no page has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x4 already selects every
                // expression.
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

    /**
     * Dispatches by BR id. An object of the wrong class throws ClassCastException, and an unknown
     * id returns false so the caller can tell the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((AreaTakePhotoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AreaTakePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable AreaTakePhotoFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets only the page bit. executeBindings tests against 0x5, so 0x1 alone is enough to
            // rebuild the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AreaTakePhotoViewModel ViewModel) {
        // No expression reads the view model, so it needs no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock. A setter that runs during this pass then
            // sets a fresh bit and requests another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        AreaTakePhotoFragment page = mPage;
        OnClickListenerImpl pageTakePhotoAndroidViewViewOnClickListener = null;

        // For example, after setPage the mask is 0x1, and 0x1 & 0x5 is nonzero. After
        // invalidateAll it is 0x4, and 0x4 & 0x5 is also nonzero.
        if ((dirtyFlags & 0x5L) != 0) {
                if (page != null) {
                    if (mPageTakePhotoAndroidViewViewOnClickListener == null) {
                        mPageTakePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue swaps in the current page and returns the same listener object.
                    pageTakePhotoAndroidViewViewOnClickListener = mPageTakePhotoAndroidViewViewOnClickListener.setValue(page);
                }
            // With no page the local listener stays null, so the shutter is given a null listener.
            LayoutBindings.bindClick(this.mboundView1, pageTakePhotoAndroidViewViewOnClickListener, null);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AreaTakePhotoFragment value;
        public OnClickListenerImpl setValue(AreaTakePhotoFragment value) {
            this.value = value;
            // Returning null for a null page means no listener is installed that would dereference
            // a missing page.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.takePhoto(arg0);
            // The click is tracked only after takePhoto returns. If takePhoto throws, nothing is
            // reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
