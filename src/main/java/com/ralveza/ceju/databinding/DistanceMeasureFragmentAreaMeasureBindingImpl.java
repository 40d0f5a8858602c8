/*
 * Keeps the area page's views in step with its page and view model. isEditing and stepState are
 * observed LiveData at slots 0 and 1. Their callbacks, like the two setters, only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits and runs just
 * the blocks whose masks those bits hit. isEditing drives one view's visibility and stepState
 * chooses between two hint strings. The view model supplies the photo path and the finish handler,
 * and the page supplies the undo, clear, close and save handlers, each through a small listener
 * object that is created once and then pointed at the current target.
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

import com.pelnedor.vest8.data.adapter.ViewBindingAdapters;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.area.AreaMeasureFragment;
import com.ralveza.ceju.module.measure.area.AreaMeasureViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the area page: the photo from the view model's path, the step hint from its stepState, the
 * edit buttons (undo, clear, close, done) shown while isEditing, and the save button.
 */
public class DistanceMeasureFragmentAreaMeasureBindingImpl extends DistanceMeasureFragmentAreaMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are the tagged views; the id-only views follow them.
        sViewsWithIds = new SparseIntArray();
        // Slots 9 and 10 are passed to the superclass as its public fields.
        sViewsWithIds.put(R.id.areaMeasureLayout, 9);
        sViewsWithIds.put(R.id.areaMeasureView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Each listener is created the first time its target is bound and reused after that.
     */
    private OnClickListenerImpl mPageOnUndoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClearClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnCloseShapeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnSaveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelFinishEditingAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public DistanceMeasureFragmentAreaMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the tagged views at 1 to 8, and the id-only views at 9 and
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DistanceMeasureFragmentAreaMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: isEditing at slot 0 and stepState at slot 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (com.ralveza.ceju.widget.AreaMeasureView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces a first pass through every block, so the hint and the visibility are set even
        // before any variable is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this alone rebinds everything.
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
        // Unknown ids return false and change nothing.
        if (BR.page == variableId) {
            setPage((AreaMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AreaMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable AreaMeasureFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 hits only mask 0x14, so a new page rebinds the four page buttons and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AreaMeasureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 hits masks 0x19, 0x1a and 0x18. Both LiveData are looked up and registered
            // again, and the path and finish handler are read again, while the page buttons stay
            // as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number picks the callback and must match the slot given to
                // updateLiveDataRegistration in executeBindings.
                return onChangeViewModelIsEditing((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStepState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditing(MutableLiveData<Boolean> ViewModelIsEditing, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepState(MutableLiveData<Integer> ViewModelStepState, int fieldId) {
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
            // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaMeasureFragment page = mPage;
        AreaMeasureViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsEditing = null;
        MutableLiveData<Integer> viewModelStepState = null;
        boolean isEditing = false;
        String hintText = null;
        String viewModelFilePath = null;
        OnClickListenerImpl pageOnUndoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClearClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnCloseShapeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnSaveClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelFinishEditingAndroidViewViewOnClickListener = null;

        // 0x19: isEditing changed, the view model changed, or everything.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelIsEditing = viewModel.isEditing();
                }
                // Passing null clears slot 0, so an old view model's isEditing no longer marks
                // this binding dirty.
                updateLiveDataRegistration(0, viewModelIsEditing);
                // A missing LiveData or an unset value unboxes to false.
                isEditing = ViewDataBinding.safeUnbox(viewModelIsEditing != null ? viewModelIsEditing.getValue() : null);
        }
        // 0x1a: stepState changed, the view model changed, or everything.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelStepState = viewModel.getStepState();
                }
                updateLiveDataRegistration(1, viewModelStepState);
                // A missing LiveData or an unset value unboxes to 0.
                int stepState = ViewDataBinding.safeUnbox(viewModelStepState != null ? viewModelStepState.getValue() : null);
                // Only 1 selects the mark hint; 0, 2 or any other value shows the edge hint.
                // Example: with no view model set, stepState is 0 and the edge hint appears.
                hintText = mboundView1.getResources().getString(stepState == 1
                        ? R.string.distance_measure_area_hint_mark : R.string.distance_measure_area_hint_edge);
        }
        // 0x18: the view model changed, or everything.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // The path comes from a plain getter and is not observed, so it is read again
                    // only when the view model is set or everything is invalidated.
                    viewModelFilePath = viewModel.getFilePath();
                    if (mViewModelFinishEditingAndroidViewViewOnClickListener == null) {
                        mViewModelFinishEditingAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    // finishEditing goes to the view model, unlike the other four handlers, which
                    // go to the page.
                    viewModelFinishEditingAndroidViewViewOnClickListener = mViewModelFinishEditingAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // 0x14: the page changed, or everything.
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null page all four listener variables stay null, so those buttons lose
                // their listeners.
                if (page != null) {
                    if (mPageOnUndoClickAndroidViewViewOnClickListener == null) {
                        mPageOnUndoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    pageOnUndoClickAndroidViewViewOnClickListener = mPageOnUndoClickAndroidViewViewOnClickListener.setValue(page);
                    if (mPageOnClearClickAndroidViewViewOnClickListener == null) {
                        mPageOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    pageOnClearClickAndroidViewViewOnClickListener = mPageOnClearClickAndroidViewViewOnClickListener.setValue(page);
                    if (mPageOnCloseShapeClickAndroidViewViewOnClickListener == null) {
                        mPageOnCloseShapeClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    pageOnCloseShapeClickAndroidViewViewOnClickListener = mPageOnCloseShapeClickAndroidViewViewOnClickListener.setValue(page);
                    if (mPageOnSaveClickAndroidViewViewOnClickListener == null) {
                        mPageOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    pageOnSaveClickAndroidViewViewOnClickListener = mPageOnSaveClickAndroidViewViewOnClickListener.setValue(page);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both this block and the lookup above use mask 0x19, so the visibility always uses
            // the value just computed.
            LayoutBindings.bindVisibility(this.mboundView3, isEditing, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, hintText);
        }
        // The path and the finish handler share mask 0x18 because both are read only when the view
        // model changes; a null path leaves the picture already shown in place.
        if ((dirtyFlags & 0x18L) != 0) {
            // The photo is loaded once there is a path to load.
            if (viewModelFilePath != null) {
                ViewBindingAdapters.setImageFromPathNoCache(this.mboundView2, viewModelFilePath);
            }
            LayoutBindings.bindClick(this.mboundView7, viewModelFinishEditingAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Each page handler goes to its own tagged view: undo at 4, clear at 5, close shape at
            // 6 and save at 8.
            LayoutBindings.bindClick(this.mboundView4, pageOnUndoClickAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView5, pageOnClearClickAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView6, pageOnCloseShapeClickAndroidViewViewOnClickListener, null);
            LayoutBindings.bindClick(this.mboundView8, pageOnSaveClickAndroidViewViewOnClickListener, null);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AreaMeasureFragment value;
        public OnClickListenerImpl setValue(AreaMeasureFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onUndoClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape as the undo listener, but calls the page's clear handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AreaMeasureFragment value;
        public OnClickListenerImpl1 setValue(AreaMeasureFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClearClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape again, calling the handler that closes the shape.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AreaMeasureFragment value;
        public OnClickListenerImpl2 setValue(AreaMeasureFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onCloseShapeClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape again, calling the page's save handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AreaMeasureFragment value;
        public OnClickListenerImpl3 setValue(AreaMeasureFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onSaveClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Targets the view model instead of the page and calls its finishEditing.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AreaMeasureViewModel value;
        public OnClickListenerImpl4 setValue(AreaMeasureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The click is reported for analytics only after the handler returns.
            this.value.finishEditing(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditing
        flag 1 (0x2L): viewModel.stepState
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
