/*
 * Writes one Day30Forecast into a row of five views whenever the model is replaced or the binding
 * is invalidated. setViewModel stores the model, raises flag 0x1 and requests a rebind, while
 * invalidateAll raises flag 0x2. executeBindings takes and clears the flags under the lock and
 * reads the getters only if either flag is set. It then builds the temperature range text and
 * writes all five views in one pass.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * One day of the 15 as a row: day label, date, icon, day text and the temperature range.
 */
public class FragmentHomeDay15Item2BindingImpl extends FragmentHomeDay15Item2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every bound view is found by its binding tag, so mapBindings needs
        // only the slot count.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentHomeDay15Item2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 and 2 are the two date texts passed to the
        // superclass, and 3 to 5 are the icon, day text and range text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDay15Item2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's layout tag is cleared once it is mapped, and setRootTag then attaches
        // this binding to the root.
        this.TvDate.setTag(null);
        this.tvDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means rebind everything. The constructor leaves this state, so a
                // fresh row draws once even with no model.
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
        // 19 is the id this binding routes to setViewModel. Any other id returns false.
        if (19 == variableId) {
            setViewModel((weather.model.Day30Forecast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable weather.model.Day30Forecast ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so changes inside it reach the views only after another
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel arriving during the writes sets
        // a fresh flag and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        weather.model.Day30Forecast viewModel = mViewModel;
        java.lang.String viewModelRelativeDayLabel = null;
        java.lang.String viewModelMonthDay = null;
        int viewModelTempIcon = 0;
        java.lang.String viewModelTextDay = null;
        java.lang.String viewModelTempMin = null;
        java.lang.String viewModelTempMax = null;
        java.lang.String viewModelTempRange = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelRelativeDayLabel = viewModel.getRelativeDayLabel();
                viewModelMonthDay = viewModel.getMonthDay();
                viewModelTempIcon = viewModel.getTempIcon();
                viewModelTextDay = viewModel.getTextDay();
                viewModelTempMin = viewModel.getTempMin();
                viewModelTempMax = viewModel.getTempMax();
            }
            // Example: min "12" and max "20" give "12°C / 20°C".
            viewModelTempRange = viewModelTempMin + "\u00b0C / " + viewModelTempMax + "\u00b0C";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.TvDate, viewModelRelativeDayLabel);
            TextViewBindingAdapter.setText(this.tvDate, viewModelMonthDay);
            this.mboundView3.setImageResource(viewModelTempIcon);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTextDay);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTempRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
