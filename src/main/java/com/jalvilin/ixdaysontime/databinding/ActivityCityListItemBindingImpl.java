/*
 * Binds one city row. setViewModel sets bit 0x1 and setIsEdit sets bit 0x2, and each requests a
 * rebind. executeBindings reads the name, local flag, icon and temperature label from the pair,
 * and shows the delete icon only in edit mode. The setup bit 0x4 also rounds the root's corners.
 * No observables are registered, so the row changes only through the two setters.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilin.ixdaysontime.R;

public class ActivityCityListItemBindingImpl extends ActivityCityListItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = -1L;

    public ActivityCityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are mapped: root 0, ivDel 1, tvName 2, ivLocation 3, the temperature text 4 and
        // image 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the row observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.ivDel.setTag(null);
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit, and both masks 0x5 and 0x6 contain it, so the first pass
                // binds every view.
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
        // Ids 19 and 5 match those sent to notifyPropertyChanged. Passing null for id 5 throws a
        // NullPointerException when the (boolean) cast unboxes it.
        if (19 == variableId) {
            setViewModel((kotlin.Pair<com.jalvilin.ixdaysontime.data.bean.Region, weather.model.HourlyForecast>) variable);
        }
        else if (5 == variableId) {
            setIsEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kotlin.Pair<com.jalvilin.ixdaysontime.data.bean.Region, weather.model.HourlyForecast> ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field slot was ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears under the lock, so a setter called mid-pass marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSecondGetIconRes = 0;
        boolean isEdit = mIsEdit;
        java.lang.String viewModelSecondGetTempLabel = null;
        kotlin.Pair<com.jalvilin.ixdaysontime.data.bean.Region, weather.model.HourlyForecast> viewModel = mViewModel;
        boolean viewModelFirstIsLocal = false;
        android.graphics.drawable.Drawable viewModelFirstIsLocal1 = null;
        int isEditViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFirstGetName = null;

        // 0x5 is the view-model bit 0x1 plus the setup bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null pair or null half leaves the defaults: icon resource 0, a null label and
                // name, and isLocal false.
                if (viewModel != null) {
                    // read viewModel.second
                    weather.model.HourlyForecast viewModelSecond = viewModel.getSecond();
                    // read viewModel.first
                    com.jalvilin.ixdaysontime.data.bean.Region viewModelFirst = viewModel.getFirst();

                    if (viewModelSecond != null) {
                        // read viewModel.second.iconRes
                        viewModelSecondGetIconRes = viewModelSecond.getIconRes();
                        // read viewModel.second.tempLabel
                        viewModelSecondGetTempLabel = viewModelSecond.getTempLabel();
                    }
                    // isLocal drives two things, ivLocation's visibility and the location drawable
                    // passed to tvName.
                    if (viewModelFirst != null) {
                        // read viewModel.first.name
                        viewModelFirstGetName = viewModelFirst.getName();
                        // read viewModel.first.isLocal
                        viewModelFirstIsLocal = viewModelFirst.isLocal();
                    }
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelFirstIsLocal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.first.isLocal ? @drawable/ic_home_location : null
            viewModelFirstIsLocal1 = viewModelFirstIsLocal
                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvName.getContext(), R.drawable.ic_home_location)
                : null;
        }
        // 0x6 is the isEdit bit 0x2 plus the setup bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isEdit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isEdit ? View.VISIBLE : View.GONE
                isEditViewVISIBLEViewGONE = ((isEdit) ? (0) : (8));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives 0 when the forecast is missing.
            this.image.setImageResource(viewModelSecondGetIconRes);
            LayoutBindings.bindVisibility(this.ivLocation, viewModelFirstIsLocal, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSecondGetTempLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelFirstGetName);
            // The drawable goes in the third drawable slot and is null for non-local regions, so
            // the location icon appears only on the local city.
            LayoutBindings.setDrawables(this.tvName, null, null, viewModelFirstIsLocal1, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A view-model change alone leaves the delete icon untouched, because visibility
            // depends only on isEdit.
            this.ivDel.setVisibility(isEditViewVISIBLEViewGONE);
        }
        // Runs only on the setup pass, because the 10f corner radius does not depend on any
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jalvilin.ixdaysontime.util.BindingAdaptersKt.bindRoundedCorners(this.mboundView0, 10f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isEdit
        flag 2 (0x4L): null
        flags 3-4 (0x8L, 0x10L): branches of viewModel.first.isLocal
        flags 5-6 (0x20L, 0x40L): branches of isEdit
    flag mapping end*/
}
