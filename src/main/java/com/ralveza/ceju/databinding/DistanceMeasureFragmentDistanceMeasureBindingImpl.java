/*
 * Implements the distance measuring binding. The constructor maps four views and marks everything
 * dirty, and setPage and setViewModel each set their own bit before requesting a rebind.
 * executeBindings registers an observer on the view model's height LiveData in slot 0 and formats
 * its value into the height text. It also rebuilds two click listeners that forward to the page's
 * showHeightDialog and onMeasureClick. A later height change arrives through onFieldChange, sets
 * only the height bit, and so refreshes just the text.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import binding.BR;
import bindingadapter.LayoutBindings;

import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment;
import com.ralveza.ceju.module.measure.distance.DistanceMeasureViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the distance page: the height text follows the view model's height LiveData and opens the
 * height dialog; the button calls the page's onMeasureClick.
 */
public class DistanceMeasureFragmentDistanceMeasureBindingImpl extends DistanceMeasureFragmentDistanceMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The preview has no expression, so it is found by id. It sits in slot 3, after the root,
        // the height text and the button.
        sViewsWithIds.put(R.id.previewView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Both listener instances are created lazily and reused, with only their page reference
     * swapped on each rebind.
     */
    private OnClickListenerImpl mPageShowHeightDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnMeasureClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public DistanceMeasureFragmentDistanceMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the root, the height text, the button and the preview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DistanceMeasureFragmentDistanceMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the height LiveData at slot 0.
        super(bindingComponent, root, 1
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the text and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough here, because it falls in both the 0xd and 0xa masks.
                mDirtyFlags = 0x8L;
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
            setPage((DistanceMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DistanceMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable DistanceMeasureFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 only matches the 0xa mask. A new page therefore rebinds both listeners but
            // leaves the height text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DistanceMeasureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 only matches the 0xd mask. A new view model therefore re-reads the height and
            // moves the observer to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the height LiveData, which is why this cast holds.
                return onChangeViewModelHeightLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeightLiveData(MutableLiveData<Integer> ViewModelHeightLiveData, int fieldId) {
        // A LiveData change is reported under the all-fields id, so any change marks the height
        // dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a bit set during this pass triggers a
            // later rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DistanceMeasureFragment page = mPage;
        DistanceMeasureViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelHeightLiveData = null;
        Integer viewModelHeightLiveDataGetValue = null;
        String heightText = null;
        OnClickListenerImpl pageShowHeightDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnMeasureClickAndroidViewViewOnClickListener = null;

        // 0xd: the height changed, the view model changed, or everything.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelHeightLiveData = viewModel.getHeightLiveData();
                }
                // Called even with null, so the observer leaves the previous view model's
                // LiveData. The LiveData is only observed once a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, viewModelHeightLiveData);
                if (viewModelHeightLiveData != null) {
                    viewModelHeightLiveDataGetValue = viewModelHeightLiveData.getValue();
                }
                // safeUnbox turns a null height (no view model, no LiveData or no value yet) into
                // 0, so formatting never fails on null. For example, a value of 170 is passed to
                // the format resource as the int 170.
                heightText = mboundView1.getResources().getString(R.string.distance_measure_height_value, ViewDataBinding.safeUnbox(viewModelHeightLiveDataGetValue));
        }
        // 0xa: the page changed, or everything.
        if ((dirtyFlags & 0xaL) != 0) {
                if (page != null) {
                    if (mPageShowHeightDialogAndroidViewViewOnClickListener == null) {
                        mPageShowHeightDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Returns null when the page is null, so neither view gets a listener that
                    // points at no page.
                    pageShowHeightDialogAndroidViewViewOnClickListener = mPageShowHeightDialogAndroidViewViewOnClickListener.setValue(page);
                    if (mPageOnMeasureClickAndroidViewViewOnClickListener == null) {
                        mPageOnMeasureClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    pageOnMeasureClickAndroidViewViewOnClickListener = mPageOnMeasureClickAndroidViewViewOnClickListener.setValue(page);
                }
        }
        // Views are written only after every value is computed. For example, a height-only change
        // (0x1) updates the text, while 0x1 & 0xa is 0, so both listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, heightText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The height text is clickable as well as the button, and with no page both receive a
            // null listener.
            LayoutBindings.bindClick(this.mboundView1, pageShowHeightDialogAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView2, pageOnMeasureClickAndroidViewViewOnClickListener, null);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DistanceMeasureFragment value;
        public OnClickListenerImpl setValue(DistanceMeasureFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls the page held at click time, then reports the click to the analytics helper.
            this.value.showHeightDialog(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DistanceMeasureFragment value;
        public OnClickListenerImpl1 setValue(DistanceMeasureFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Same flow as the dialog listener, but it forwards to onMeasureClick.
            this.value.onMeasureClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.heightLiveData
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
