/*
 * Drives the height measuring screen from a HeightMeasureFragment and its HeightMeasureViewModel.
 * Two LiveData values from the view model are observed: the height, which is formatted into the
 * first text view, and the measuring flag, which picks the top or bottom hint for the second text
 * view. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, recomputes only the groups whose mask matches,
 * then writes the text and click listeners. Clicking the height text opens the page's height input
 * dialog, and the other view calls onMeasureClick.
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
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment;
import com.ralveza.ceju.module.measure.height.HeightMeasureViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the height page: the height text follows the view model's height and opens the height
 * dialog, the hint names the bottom or the top by the measuring flag, and the button calls the
 * page's onMeasureClick.
 */
public class DistanceMeasureFragmentHeightMeasureBindingImpl extends DistanceMeasureFragmentHeightMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The preview is located by id instead of by tag and lands in slot 4, which is why the
        // mapped array has 5 slots.
        sViewsWithIds.put(R.id.previewView, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * There is one cached listener per page method: this one opens the height dialog, and the next
     * one starts a measurement.
     */
    private OnClickListenerImpl mPageShowHeightInputDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnMeasureClickAndroidViewViewOnClickListener;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DistanceMeasureFragmentHeightMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DistanceMeasureFragmentHeightMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the height LiveData at slot 0 and the measuring LiveData at slot 1.
        super(bindingComponent, root, 2
            , (androidx.camera.view.PreviewView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first rebind with 0x10 evaluates all three groups and registers both LiveData
        // observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for everything. It appears in each of the masks 0x19, 0x1a and
                // 0x14.
                mDirtyFlags = 0x10L;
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
            setPage((HeightMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HeightMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable HeightMeasureFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 belongs to the page, so only the listener group (mask 0x14) reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HeightMeasureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both LiveData masks, because a new view model supplies new LiveData
            // objects that must be re-registered and read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for height and 1 for
        // measuring. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeight((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMeasuring((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeight(MutableLiveData<Integer> ViewModelHeight, int fieldId) {
        // Only the whole-value id BR._all sets the height bit. Any other id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the height handler, but it sets bit 0x2 so that only the hint group reruns.
     */
    private boolean onChangeViewModelMeasuring(MutableLiveData<Boolean> ViewModelMeasuring, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a LiveData change during the bind sets a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        HeightMeasureFragment page = mPage;
        HeightMeasureViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelHeight = null;
        MutableLiveData<Boolean> viewModelMeasuring = null;
        String heightText = null;
        String hintText = null;
        OnClickListenerImpl pageShowHeightInputDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnMeasureClickAndroidViewViewOnClickListener = null;

        // 0x19: the height changed, the view model changed, or everything.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // With a null view model the LiveData stays null, and registering null at slot
                    // 0 drops any earlier observer.
                    viewModelHeight = viewModel.getHeight();
                }
                // Registering inside the bind is what makes later height changes reach
                // onFieldChange with slot 0.
                updateLiveDataRegistration(0, viewModelHeight);
                // safeUnbox turns a null height into 0, so an unset value or a missing view model
                // still formats, as the number 0.
                heightText = mboundView1.getResources().getString(R.string.distance_measure_height_value,
                        ViewDataBinding.safeUnbox(viewModelHeight != null ? viewModelHeight.getValue() : null));
        }
        // 0x1a: the measuring flag changed, the view model changed, or everything.
        if ((dirtyFlags & 0x1aL) != 0) {
                // For example, when only the measuring LiveData changes, dirtyFlags is 0x2. 0x2 &
                // 0x19 = 0 skips the height block, while 0x2 & 0x1a = 0x2 runs this hint block.
                if (viewModel != null) {
                    viewModelMeasuring = viewModel.getMeasuring();
                }
                updateLiveDataRegistration(1, viewModelMeasuring);
                // A null flag unboxes to false, so the bottom hint shows until measuring becomes
                // true.
                boolean measuring = ViewDataBinding.safeUnbox(viewModelMeasuring != null ? viewModelMeasuring.getValue() : null);
                hintText = mboundView3.getResources().getString(measuring
                        ? R.string.distance_measure_height_hint_top : R.string.distance_measure_height_hint_bottom);
        }
        // 0x14: the page changed, or everything.
        if ((dirtyFlags & 0x14L) != 0) {
                // Both listeners share the page bit, so they are built together. With a null page
                // both stay null and the two views get null click listeners.
                if (page != null) {
                    if (mPageShowHeightInputDialogAndroidViewViewOnClickListener == null) {
                        mPageShowHeightInputDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    pageShowHeightInputDialogAndroidViewViewOnClickListener = mPageShowHeightInputDialogAndroidViewViewOnClickListener.setValue(page);
                    if (mPageOnMeasureClickAndroidViewViewOnClickListener == null) {
                        mPageOnMeasureClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    pageOnMeasureClickAndroidViewViewOnClickListener = mPageOnMeasureClickAndroidViewViewOnClickListener.setValue(page);
                }
        }
        // Writes happen only after all values are computed, and each write uses the same mask as
        // its read, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, heightText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, hintText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The height text is clickable too, and opens the input dialog.
            LayoutBindings.bindClick(this.mboundView1, pageShowHeightInputDialogAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView2, pageOnMeasureClickAndroidViewViewOnClickListener, null);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HeightMeasureFragment value;
        public OnClickListenerImpl setValue(HeightMeasureFragment value) {
            this.value = value;
            // Returning null for a null page lets executeBindings pass the result straight to
            // bindClick.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the clicked view to the page, then reports the click to the auto-track
            // helper.
            this.value.showHeightInputDialog(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HeightMeasureFragment value;
        public OnClickListenerImpl1 setValue(HeightMeasureFragment value) {
            this.value = value;
            // Same null-returning rule as the dialog listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls the page's onMeasureClick, then reports the click to the auto-track helper.
            this.value.onMeasureClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.height
        flag 1 (0x2L): viewModel.measuring
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
