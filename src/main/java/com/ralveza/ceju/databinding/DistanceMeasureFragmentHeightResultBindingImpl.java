/*
 * Fills the height result screen from its page and view model. When the view model or everything
 * is dirty, it formats the target height, the height and the down and up angles through string
 * resources into four text views. When the page or everything is dirty, it attaches a click
 * listener that calls onViewClick. Setters set a bit and request a rebind. executeBindings copies
 * and clears the bits under the lock and writes only the groups whose mask matches. Because
 * nothing is observed, new values reach the views only through setViewModel or invalidateAll.
 */
package com.ralveza.ceju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import bindingadapter.LayoutBindings;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.height.result.HeightResultFragment;
import com.ralveza.ceju.module.measure.height.result.HeightResultViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the height result: the target height, the height and both angles the view model read
 * from its arguments; the button calls the page's onViewClick.
 */
public class DistanceMeasureFragmentHeightResultBindingImpl extends DistanceMeasureFragmentHeightResultBinding {

    /**
     * No includes and no views located by id, so all six views come from the tagged slots 0 to 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Kept between rebinds, so a new page reuses the same listener object.
     */
    private OnClickListenerImpl mPageClickAndroidViewViewOnClickListener;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DistanceMeasureFragmentHeightResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root LinearLayout, four text views and the clickable view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DistanceMeasureFragmentHeightResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first rebind with 0x4 fills all four texts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for everything. It is part of both masks, 0x6 and 0x5.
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
        if (BR.page == variableId) {
            setPage((HeightResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HeightResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable HeightResultFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 belongs to the page, so only the listener group reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HeightResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 belongs to the view model, so only the four texts are reformatted.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The values are read once from the view model; nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs mid-bind from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeightResultFragment page = mPage;
        HeightResultViewModel viewModel = mViewModel;
        String text1 = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        OnClickListenerImpl pageClickAndroidViewViewOnClickListener = null;

        // 0x6: the view model changed, or everything.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model all four strings stay null, and each text view is given
                // null.
                if (viewModel != null) {
                    text1 = mboundView1.getResources().getString(R.string.distance_measure_cm_value, viewModel.getTargetHeight());
                    text2 = mboundView2.getResources().getString(R.string.distance_measure_height_label, viewModel.getHeight());
                    text3 = mboundView3.getResources().getString(R.string.distance_measure_down_angle_label, viewModel.getDownAngle());
                    text4 = mboundView4.getResources().getString(R.string.distance_measure_up_angle_label, viewModel.getUpAngle());
                }
        }
        // 0x5: the page changed, or everything.
        if ((dirtyFlags & 0x5L) != 0) {
                // For example, setPage alone leaves 0x1. 0x1 & 0x6 = 0 skips the texts, while 0x1
                // & 0x5 = 0x1 rebuilds only the listener.
                if (page != null) {
                    if (mPageClickAndroidViewViewOnClickListener == null) {
                        mPageClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    pageClickAndroidViewViewOnClickListener = mPageClickAndroidViewViewOnClickListener.setValue(page);
                }
        }
        // Writes use the same masks as the reads, so untouched groups keep their current text and
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            TextViewBindingAdapter.setText(this.mboundView3, text3);
            TextViewBindingAdapter.setText(this.mboundView4, text4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            LayoutBindings.bindClick(this.mboundView5, pageClickAndroidViewViewOnClickListener, null);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HeightResultFragment value;
        public OnClickListenerImpl setValue(HeightResultFragment value) {
            this.value = value;
            // Returning null for a null page lets the caller pass the result straight to
            // bindClick.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the clicked view to the page, then reports the click to the auto-track
            // helper.
            this.value.onViewClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
