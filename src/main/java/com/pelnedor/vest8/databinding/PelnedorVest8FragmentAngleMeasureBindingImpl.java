/*
 * Binds an angle-measuring screen's layout to its fragment and view model. One text view shows the
 * view model's angle text LiveData. An image view sends clicks to the fragment's onPhotoClick and
 * uses a pressed alpha of 0.8, and two other views call reload and showTipsDialog. Setters and
 * LiveData changes only set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. Click callbacks read
 * mPage at click time, so a page set after binding is still used.
 */
package com.pelnedor.vest8.databinding;

import binding.BR;
import bindingadapter.LayoutBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnedor.vest8.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import ui.callback.SourceClickListener;

public class PelnedorVest8FragmentAngleMeasureBindingImpl extends PelnedorVest8FragmentAngleMeasureBinding implements SourceClickListener.ClickCallback {

    /**
     * There are no included layouts; sViewsWithIds maps the three views that are referenced only
     * by id to binding slots 5 to 7, after the five expression-bound views in slots 0 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // listeners
    private OnClickListenerImpl mPageOnClickTakeAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, a bit
     * that every update mask contains.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 5);
        sViewsWithIds.put(R.id.photoImage, 6);
        sViewsWithIds.put(R.id.angleMeasurePointer, 7);
    }

    public PelnedorVest8FragmentAngleMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: five expression-bound views plus the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PelnedorVest8FragmentAngleMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the single angle LiveData
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.pelnedor.vest8.widget.AngleMeasurePointer) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new SourceClickListener(this, 2);
        mCallback8 = new SourceClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is in both the 0xd and 0xa masks, so this
                // bit alone forces every view to be rebound.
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
        // An unknown variable id changes nothing and returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.page == variableId) {
            setPage((com.pelnedor.vest8.module.angle.AngleMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelnedor.vest8.module.angle.AngleMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelnedor.vest8.module.angle.AngleMeasureFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Flag 0x2 feeds only the 0xa mask, so a new page rewires the image view's click
            // listener and leaves the text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelnedor.vest8.module.angle.AngleMeasureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 feeds the 0xd mask, so a new view model re-reads and re-observes its angle
            // LiveData and resets the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the LiveData registered through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOAngle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOAngle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOAngle, int fieldId) {
        // A LiveData reports its change as BR._all, which sets flag 0x1 and returns true to
        // trigger a rebind; any other field id is ignored.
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
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOAngleGetValue = null;
        com.pelnedor.vest8.module.angle.AngleMeasureFragment Page = mPage;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOAngle = null;
        com.pelnedor.vest8.module.angle.AngleMeasureViewModel ViewModel = mViewModel;
        OnClickListenerImpl pageOnClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // 0xd is 0x1 | 0x4 | 0x8, which covers a LiveData change, a new view model or a full
        // invalidation. For example, setViewModel alone gives 0x4, which passes this test but
        // fails the 0xa test below.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.oAngle()
                    viewModelOAngle = ViewModel.getAngleText();
                }
                // Registering a null LiveData, as happens when ViewModel is null, drops any
                // earlier observation, so the old view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelOAngle);


                if (viewModelOAngle != null) {
                    // read viewModel.oAngle().getValue()
                    viewModelOAngleGetValue = viewModelOAngle.getValue();
                }
        }
        // 0xa is 0x2 | 0x8. With a null page the listener stays null, and the image view's click
        // handler is cleared further down.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            if(Page != null){
                if (mPageOnClickTakeAndroidViewViewOnClickListener == null) {
                    mPageOnClickTakeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the one cached instance, which is reused across rebinds, or
                // null when given a null page.
                pageOnClickAndroidViewViewAndroidViewViewOnClickListener = mPageOnClickTakeAndroidViewViewOnClickListener.setValue(Page);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOAngleGetValue);
        }
        // Runs only on a full invalidation: the fixed alpha and the two id-based callbacks depend
        // on no variable, so partial rebinds skip them.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            LayoutBindings.setViewAlpha(this.mboundView2, (float) 0.8);
            LayoutBindings.bindClick(this.mboundView3, mCallback8, null);
            LayoutBindings.bindClick(this.mboundView4, mCallback9, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            LayoutBindings.bindClick(this.mboundView2, pageOnClickAndroidViewViewAndroidViewViewOnClickListener, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelnedor.vest8.module.angle.AngleMeasureFragment Page = mPage;
                // Page != null
                boolean PageJavaLangObjectNull = false;



                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {






                    Page.reload();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelnedor.vest8.module.angle.AngleMeasureFragment Page = mPage;
                // Page != null
                boolean PageJavaLangObjectNull = false;



                PageJavaLangObjectNull = (Page) != (null);
                if (PageJavaLangObjectNull) {






                    Page.showTipsDialog();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelnedor.vest8.module.angle.AngleMeasureFragment value;
        /**
         * Returning null for a null value lets the caller clear the click listener instead of
         * attaching one that would dereference null.
         */
        public OnClickListenerImpl setValue(com.pelnedor.vest8.module.angle.AngleMeasureFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The fragment handles the click first; after that, the tracking helper records the
            // click for the clicked view.
            this.value.onPhotoClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.oAngle()
        flag 1 (0x2L): Page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
