/*
 * Keeps the angle page's views in step with its page and view model. The setters and the LiveData
 * callback only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The angle text is pulled from
 * the view model's angle LiveData, which is registered again at slot 0 whenever the view model
 * changes. The button's listener is one cached object pointed at the current page. Both setters
 * can be called in any order; until a value is set, the text is bound to null and the button gets
 * a null listener.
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
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment;
import com.ralveza.ceju.module.measure.angle.AngleMeasureViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds the angle page: the text follows the view model's angle LiveData, and the button freezes
 * or clears the preview frame through the page's togglePhoto.
 */
public class DistanceMeasureFragmentAngleMeasureBindingImpl extends DistanceMeasureFragmentAngleMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged views; the id-only views follow them.
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 5, which the constructor hands to the superclass as the
        // pointer, photo and preview fields.
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.photoImage, 4);
        sViewsWithIds.put(R.id.angleMeasurePointer, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Created the first time a page is bound and kept afterwards, so a later page only changes its
     * target.
     */
    private OnClickListenerImpl mPageTogglePhotoAndroidViewViewOnClickListener;
    /**
     * Pending changes as bits, per the flag mapping at the end; -1 marks everything dirty until
     * invalidateAll in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DistanceMeasureFragmentAngleMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two tagged views at 1 and 2, and the three id-only views
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DistanceMeasureFragmentAngleMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the angle LiveData at slot 0.
        super(bindingComponent, root, 1
            , (com.ralveza.ceju.widget.AngleMeasurePointer) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to find the bound views while mapping, so they are cleared
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false, so a caller can tell the variable was
        // ignored.
        if (BR.page == variableId) {
            setPage((AngleMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AngleMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable AngleMeasureFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new page rebinds the click listener and leaves the
            // angle text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AngleMeasureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls only in mask 0xd, so the LiveData is looked up and the text rebound, while
            // the click listener is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id returns false, so no rebind is
                // requested.
                return onChangeViewModelAngle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAngle(MutableLiveData<String> ViewModelAngle, int fieldId) {
        // A LiveData reports its changes as BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AngleMeasureFragment page = mPage;
        AngleMeasureViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelAngle = null;
        String viewModelAngleGetValue = null;
        OnClickListenerImpl pageTogglePhotoAndroidViewViewOnClickListener = null;

        // 0xd: the angle changed, the view model changed, or everything.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelAngle = viewModel.getAngle();
                }
                // This is called even with null, so switching to a null view model stops the old
                // LiveData from reporting here.
                updateLiveDataRegistration(0, viewModelAngle);
                if (viewModelAngle != null) {
                    // A LiveData that has no value yet gives null, which binds the text to null.
                    viewModelAngleGetValue = viewModelAngle.getValue();
                }
        }
        // 0xa: the page changed, or everything.
        if ((dirtyFlags & 0xaL) != 0) {
                if (page != null) {
                    if (mPageTogglePhotoAndroidViewViewOnClickListener == null) {
                        mPageTogglePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Example: after setPage(fragment) the bits are 0x2, and 0x2 & 0xa is nonzero,
                    // so this returns the cached listener now aimed at fragment. With a null page
                    // the variable stays null and the button gets no listener.
                    pageTogglePhotoAndroidViewViewOnClickListener = mPageTogglePhotoAndroidViewViewOnClickListener.setValue(page);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAngleGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            LayoutBindings.bindClick(this.mboundView2, pageTogglePhotoAndroidViewViewOnClickListener, null);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AngleMeasureFragment value;
        public OnClickListenerImpl setValue(AngleMeasureFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Passes the clicked view to the page's handler, then reports the click for analytics.
            this.value.togglePhoto(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.angle
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
