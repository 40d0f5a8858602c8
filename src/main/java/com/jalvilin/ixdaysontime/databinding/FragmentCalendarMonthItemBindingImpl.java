/*
 * Draws one DateData as a row with a background colour, an alpha value and three text views, and
 * attaches the given click listener to the root. Setting the listener or the data only sets a
 * dirty bit and requests a rebind. executeBindings then takes the bits, reads each DateData getter
 * once, works out colours, visibility and alpha, and writes them to the views. No observable
 * fields are watched, so the row changes only when a variable is set again.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

public class FragmentCalendarMonthItemBindingImpl extends FragmentCalendarMonthItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentCalendarMonthItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarMonthItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x6 and 0x5 masks, so a full invalidation rebinds the data,
                // the listener and the rounded corners.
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
        // Id 13 is the item click listener and id 19 is the DateData; any other id returns false.
        if (13 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.data.bean.DateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 only causes the root's click listener to be set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.data.bean.DateData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes every value taken from the DateData to be read and written again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a DateData after it is set do not reach the views
        // until setViewModel is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.jalvilin.ixdaysontime.data.bean.DateData viewModel = mViewModel;
        java.lang.String viewModelDay2Ex = null;
        long viewModelTs = 0;
        java.lang.String viewModelDayEx = null;
        int viewModelSelectedTextColor = 0;
        boolean viewModelSelectedNot = false;
        int viewModelSelectedBackgroundColor = 0;
        float viewModelMOffsetAlpha = 0;

        // With a null view model the defaults apply: null texts, ts 0, not selected and offset 0.
        // That gives alpha 1.0, text colour 0xff4a4a4a and background colour 0.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean viewModelSelected = false;
                int viewModelMOffset = 0;

                if (viewModel != null) {
                    // read viewModel.day2Ex
                    viewModelDay2Ex = viewModel.getDay2Ex();
                    // read viewModel.ts
                    viewModelTs = viewModel.getTs();
                    // read viewModel.dayEx
                    viewModelDayEx = viewModel.getDayEx();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.mOffset
                    viewModelMOffset = viewModel.getMOffset();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // selected days get white text on a coloured background
                viewModelSelectedTextColor = ((viewModelSelected) ? (0xffffffff) : (0xff4a4a4a));
                // For example, selected true gives white text, background 0xffed614d, and a hidden
                // mboundView2 because its visibility is bound to the negation.
                viewModelSelectedNot = !viewModelSelected;
                viewModelSelectedBackgroundColor = ((viewModelSelected) ? (0xffed614d) : (0));
                // An offset of 0 keeps alpha at 1.0, and any other value, such as 1 or -1, gives
                // 0.5.
                boolean viewModelMOffsetInt0 = viewModelMOffset == 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelMOffsetInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // days with a non-zero offset are drawn half transparent
                viewModelMOffsetAlpha = ((viewModelMOffsetInt0) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip the alpha.
            if (getBuildSdkInt() >= 11) {
                    this.mboundView0.setAlpha(viewModelMOffsetAlpha);
            }
            // Background colour 0 becomes a fully transparent colour drawable for days that are
            // not selected.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSelectedBackgroundColor));
            // mboundView1 and mboundView2 both show dayEx. mboundView1 takes the selection colour,
            // while mboundView2's colour comes from bindWeekendColor with ts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDayEx);
            this.mboundView1.setTextColor(viewModelSelectedTextColor);
            ViewBindingAdapters.bindWeekendColor(this.mboundView2, viewModelTs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDayEx);
            LayoutBindings.bindVisibility(this.mboundView2, viewModelSelectedNot, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDay2Ex);
            this.mboundView3.setTextColor(viewModelSelectedTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is passed through as is, including null.
            this.mboundView0.setOnClickListener(onItemClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The 10f corner radius is applied only on a full invalidation.
            com.jalvilin.ixdaysontime.util.BindingAdaptersKt.bindRoundedCorners(this.mboundView0, 10.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
