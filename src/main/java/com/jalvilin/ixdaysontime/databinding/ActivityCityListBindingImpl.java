/*
 * Connects the city-list layout to its page and view model. Each setter ORs a dirty bit and
 * requests a rebind, and executeBindings later reads those bits so it updates only the views they
 * affect. The back and edit-toggle clicks go through _internalCallbackOnClick by source id, and
 * the add button uses a reusable OnClickListenerImpl that holds the page. The view model's isEdit
 * LiveData is observed as local field 0, so a change to it sets bit 0x1 and refreshes the edit
 * button's color and label. All dirty-flag reads and writes synchronize on this.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityCityListBindingImpl extends ActivityCityListBinding implements ui.callback.SourceClickListener.ClickCallback {

    /**
     * Both are null, so mapBindings finds views by their binding tags alone: no included layouts
     * and no extra id lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mPageOnAddClickAndroidViewViewOnClickListener;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source id 2 toggles edit mode, and mCallback17 with id 1 finishes the page.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the setup
     * bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indices 0 to 4. Index 3 is the RecyclerView and the
        // rest are kept in the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, slot 0, which is the isEdit LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each view's binding tag after mapping leaves the tags free for other uses.
        // setRootTag then marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback17 = new ui.callback.SourceClickListener(this, 1);
        this.mCallback18 = new ui.callback.SourceClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are reset to the setup pass alone.
                // Because 0x8 is inside both masks 0xa and 0xd, the first pass also runs the page
                // and view-model branches even while both are null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the setup bit before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 14 and 19 match the ones passed to notifyPropertyChanged in setPage and
        // setViewModel. Any other id returns false so the caller can tell that the variable does
        // not belong here.
        if (14 == variableId) {
            setPage((com.jalvilin.ixdaysontime.module.city.CityListActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.module.city.CityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalvilin.ixdaysontime.module.city.CityListActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 marks the page. The lock keeps this OR from racing with the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        // Rebinding is scheduled, not run, so several setter calls in a row fold into one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.module.city.CityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other slot returns false and triggers no
                // rebind.
                return onChangeViewModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        // fieldId 0: the whole observable changed
        if (fieldId == 0) {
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
            // Takes a snapshot and clears under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsEditViewModelIsEditUtilIfElseImplStrings0 = null;
        int viewModelIsEditViewModelIsEditUtilIfElseImplColors1 = 0;
        boolean notViewModelIsEditValue = false;
        com.jalvilin.ixdaysontime.module.city.CityListActivity page = mPage;
        com.jalvilin.ixdaysontime.module.city.CityListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEdit = null;
        OnClickListenerImpl pageOnAddClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelIsEditValue = null;

        // 0xa is the page bit 0x2 plus the setup bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (page != null) {
                    // read page::onAddClick
                    pageOnAddClickAndroidViewViewOnClickListener = ((mPageOnAddClickAndroidViewViewOnClickListener == null) ? (mPageOnAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnAddClickAndroidViewViewOnClickListener).setValue(page);
                }
        }
        // 0xd combines the isEdit bit 0x1, the view-model bit 0x4 and the setup bit 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEdit
                    viewModelIsEdit = viewModel.isEdit();
                }
                // Re-registers slot 0 on every pass through here. If the view model was replaced
                // or is null, the observer moves to the new LiveData or is dropped.
                updateLiveDataRegistration(0, viewModelIsEdit);

                // A null view model, a null LiveData or an unset value all leave
                // viewModelIsEditValue null. safeUnbox turns that into false, so the button shows
                // its not-editing color and label.
                if (viewModelIsEdit != null) {
                    // read viewModel.isEdit.getValue()
                    viewModelIsEditValue = viewModelIsEdit.getValue();
                }

                // read !viewModel.isEdit.getValue()
                notViewModelIsEditValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(notViewModelIsEditValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // blue background while not editing, orange while editing
            viewModelIsEditViewModelIsEditUtilIfElseImplColors1 = ((notViewModelIsEditValue) ? (-9857025) : (-41984));
            // The label uses the same condition, so the text always matches the background color
            // on the same button.
            viewModelIsEditViewModelIsEditUtilIfElseImplStrings0 = ((notViewModelIsEditValue) ? ("编辑") : ("取消"));
        }
        // Runs only on the setup pass, because none of these calls depend on a variable. They wire
        // the two callbacks, round two views with a 6f radius and clear the list's item animator.
        if ((dirtyFlags & 0x8L) != 0) {
            LayoutBindings.bindClick(this.mboundView1, this.mCallback17, null);
            com.jalvilin.ixdaysontime.util.BindingAdaptersKt.bindRoundedCorners(this.mboundView2, 6f);
            LayoutBindings.bindClick(this.mboundView2, this.mCallback18, null);
            com.jalvilin.ixdaysontime.util.BindingAdaptersKt.bindRoundedCorners(this.mboundView4, 6f);
            // With no ItemAnimator, the RecyclerView shows item changes without animation.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsEditViewModelIsEditUtilIfElseImplColors1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsEditViewModelIsEditUtilIfElseImplStrings0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Receives null when the page is null, so the add button loses its handler instead of
            // holding an empty target.
            LayoutBindings.bindClick(this.mboundView4, pageOnAddClickAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reused across passes: executeBindings creates the object once and only swaps this
         * reference.
         */
        private com.jalvilin.ixdaysontime.module.city.CityListActivity value;
        /**
         * Returns null for a null page, so the caller installs no listener at all rather than one
         * that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.jalvilin.ixdaysontime.module.city.CityListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Delegates first and then records the click with the SensorsData tracker.
            this.value.onAddClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // page
        com.jalvilin.ixdaysontime.module.city.CityListActivity page = mPage;
        // viewModel
        com.jalvilin.ixdaysontime.module.city.CityListViewModel viewModel = mViewModel;
        // page != null
        boolean pageJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Every branch reads the current mPage or mViewModel and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // page != null
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.finish();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleEditMode();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEdit
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of !viewModel.isEdit.getValue()
    flag mapping end*/
}
