/*
 * Binds the calendar screen's layout to a CalendarViewModel. It keeps the month title and a pair
 * of strings from two LiveData sources on screen, and sends taps on ivLast and ivNext to the view
 * model's previousMonth and nextMonth. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Clicks go through two
 * SourceClickListener instances, which call back into _internalCallbackOnClick with a source id.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;

import ui.callback.SourceClickListener;

/**
 * Implementing ClickCallback lets each SourceClickListener built in the constructor report its tap
 * here, tagged with the source id it was given.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding implements SourceClickListener.ClickCallback {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 17 in the bindings
        // array; slots 0 to 7 hold the views that carry bindings, such as ivLast at 1 and ivNext
        // at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCtrl, 8);
        sViewsWithIds.put(R.id.rvWeek, 9);
        sViewsWithIds.put(R.id.rvMonth, 10);
        sViewsWithIds.put(R.id.flAd, 11);
        sViewsWithIds.put(R.id.adView, 12);
        sViewsWithIds.put(R.id.vBGLunar, 13);
        sViewsWithIds.put(R.id.qrll, 14);
        sViewsWithIds.put(R.id.TvLunar, 15);
        sViewsWithIds.put(R.id.tvLunar, 16);
        sViewsWithIds.put(R.id.tvHoliday, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the string-pair LiveData and
        // slot 1 for the month title LiveData, matching the ids in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            );
        // The tags on bound views only serve to find them during mapping, so they are cleared once
        // each view is in its slot.
        this.ivLast.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new SourceClickListener(this, 1);
        mCallback20 = new SourceClickListener(this, 2);
        // Replaces the all-ones starting value with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both the 0x19 and 0x1a masks, so a full invalidation re-reads
                // both LiveData values and also runs the one-time click and corner setup.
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

    /**
     * Only ids 14 and 19 belong to this layout; any other id returns false so the caller knows the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setPage((com.jalvilin.ixdaysontime.module.calendar.CalendarFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.module.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalvilin.ixdaysontime.module.calendar.CalendarFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.module.calendar.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both data masks, so a new view model makes the next pass read its two
            // LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the string pair and
        // 1 for the month title; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFengshui((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFengshui(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelFengshui, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id returns false without
        // marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 means the string pair changed and selects only mboundView5 and
                    // mboundView7 in the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 means the month title changed and selects only mboundView2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a bit set by a setter or LiveData
        // callback while this pass runs stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFengshuiGetFirst = null;
        java.lang.String viewModelMonthStrGet = null;
        com.jalvilin.ixdaysontime.module.calendar.CalendarViewModel viewModel = mViewModel;
        java.lang.String viewModelFengshuiGetSecond = null;

        // 0x1b joins every bit that affects text. For example, if only the month title changed,
        // the flags are 0x2: 0x19 misses, 0x1a matches, and only mboundView2 is rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelFengshui = null;
                if (viewModel != null) {
                    // read viewModel.fengshui
                    viewModelFengshui = viewModel.getEvents();
                }
                // Points observer slot 0 at the view model's current LiveData. When the view model
                // is null this passes null, so the slot observes nothing and both texts end up
                // null.
                updateLiveDataRegistration(0, viewModelFengshui);

                kotlin.Pair<java.lang.String, java.lang.String> viewModelFengshuiGet = null;
                if (viewModelFengshui != null) {
                    // read viewModel.fengshui.getValue()
                    viewModelFengshuiGet = viewModelFengshui.getValue();
                }
                // A missing pair leaves both strings null, which clears mboundView5 and
                // mboundView7.
                if (viewModelFengshuiGet != null) {
                    // read viewModel.fengshui.getValue().getSecond()
                    viewModelFengshuiGetSecond = viewModelFengshuiGet.getSecond();
                    // read viewModel.fengshui.getValue().getFirst()
                    viewModelFengshuiGetFirst = viewModelFengshuiGet.getFirst();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMonthStr = null;
                if (viewModel != null) {
                    // read viewModel.monthStr
                    viewModelMonthStr = viewModel.getMonthTitle();
                }
                // Slot 1 follows the month title LiveData in the same way, so later title changes
                // reach onChangeViewModelMonthStr.
                updateLiveDataRegistration(1, viewModelMonthStr);

                if (viewModelMonthStr != null) {
                    // read viewModel.monthStr.getValue()
                    viewModelMonthStrGet = viewModelMonthStr.getValue();
                }
            }
        }
        // Runs only on a full invalidation, so the click listeners and the 10f corner radius on
        // mboundView4 and mboundView6 are not reapplied on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutBindings.bindClick(this.ivLast, mCallback19, null);
            LayoutBindings.bindClick(this.ivNext, mCallback20, null);
            com.jalvilin.ixdaysontime.util.BindingAdaptersKt.bindRoundedCorners(this.mboundView4, 10.0f);
            com.jalvilin.ixdaysontime.util.BindingAdaptersKt.bindRoundedCorners(this.mboundView6, 10.0f);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMonthStrGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFengshuiGetFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFengshuiGetSecond);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvilin.ixdaysontime.module.calendar.CalendarViewModel viewModel = mViewModel;

        // The view model is read once before the switch. If it is null the tap does nothing, and
        // source ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.previousMonth();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.nextMonth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
