/*
 * Concrete binding for one forecast row. It resolves five tagged views, and setViewModel stores
 * the forecast, sets a dirty bit and requests a rebind. executeBindings later reads the day label,
 * the low and high temperatures and the background resource from the forecast, writes them to the
 * views, and hides the root when no forecast is set. Bit 0x1 marks a changed forecast and 0x2 a
 * full invalidation.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import weather.model.Day30Forecast;

public class FragmentDay40MonthItemBindingImpl extends FragmentDay40MonthItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings places views only by their binding tags. Slot 0 is the
        // LinearLayout root, and slots 1 to 4 are the day text, the image and the two temperature
        // texts.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentDay40MonthItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDay40MonthItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // 19 is the id this binding accepts for viewModel. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((Day30Forecast) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Day30Forecast ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 19 are notified before the rebind is scheduled. The 0x1 bit stays
        // set until executeBindings runs, so that pass reads whatever forecast is stored at that
        // moment.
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
            // Copying and clearing under the lock means a setViewModel arriving during the view
            // updates sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTempBackground = 0;
        java.lang.String viewModelDisplayDay = null;
        java.lang.String viewModelTempRudeConcatStrViewModelTempCCc = null;
        java.lang.String viewModelTempRudeConcatStrViewModelTempMaxCode = null;
        java.lang.String viewModelTempMaxCode = null;

        Day30Forecast viewModel = mViewModel;
        int viewModelVisibilityFromBoolean = 0;
        java.lang.String viewModelTempMinCode = null;
        boolean viewModelVisibility = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null forecast skips these reads, leaving the day label null and the background
                // resource 0.
                if (viewModel != null) {
                    // read viewModel.getDisplayDay()
                    viewModelDisplayDay = viewModel.getDisplayDay();
                    // read viewModel.getTempMinCode()
                    viewModelTempMinCode = viewModel.getTempMin();
                    // read viewModel.getTempBackground()
                    viewModelTempBackground = viewModel.getTempBackground();
                    // read viewModel.getTempMaxCode()
                    viewModelTempMaxCode = viewModel.getTempMax();
                }


                // read viewModel == null
                viewModelVisibility = (viewModel) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelVisibility) {
                        // Bit 0x8 records the null-forecast branch and 0x4 the non-null branch, in
                        // the local copy only; the stored mDirtyFlags is not affected.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // For a min of "12" and a max of "20" the texts become "12°C" and "20°C". With no
                // forecast both read "null°C", while the row is hidden.
                viewModelTempRudeConcatStrViewModelTempCCc = (viewModelTempMinCode) + ("\u00b0C");
                viewModelTempRudeConcatStrViewModelTempMaxCode = (viewModelTempMaxCode) + ("\u00b0C");
                // the row stays invisible while no forecast is bound
                viewModelVisibilityFromBoolean = (viewModelVisibility) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // The whole update runs when either the forecast bit or the invalidation bit is set, so
        // invalidateAll redraws the row from the current mViewModel.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(viewModelVisibilityFromBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDisplayDay);
            this.mboundView2.setImageResource(viewModelTempBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTempRudeConcatStrViewModelTempCCc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTempRudeConcatStrViewModelTempMaxCode);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
