/*
 * Keeps the agenda header in step with two LiveData strings of the view model and connects the add
 * view's click to the page. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings then takes and clears the bits and redoes just the parts they
 * cover. Both LiveData are registered as observed local fields 0 and 1. A new value therefore
 * returns through onFieldChange, sets 0x1 or 0x2 and leads to another pass. The page's handler is
 * wrapped in one reused OnClickListenerImpl.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.ixdaysontime.R;

/**
 * Binds the agenda tab: the selected date and its lunar text from the view model's LiveData, and
 * the add button to the page's showAddDialog.
 */
public class FragmentAgendaBindingImpl extends FragmentAgendaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression take slots 4 to 8, after the bound views 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paddingRoot, 4);
        sViewsWithIds.put(R.id.setLeft, 5);
        sViewsWithIds.put(R.id.setRight, 6);
        sViewsWithIds.put(R.id.calendarview, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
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

    // OnClick Listener
    private OnClickListenerImpl mPageShowAddDialogAndroidViewViewOnClickListener;

    public FragmentAgendaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the three bound text views at 0 to 3, then the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAgendaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 viewModel.dateLiveData, slot 1 viewModel.textLiveData.
        super(bindingComponent, root, 2
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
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
        // Starts with the full-rebind bit, so the first pass reads the view model, registers both
        // LiveData and binds the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 date, 0x2 lunar text, 0x4 page, 0x8 view model, 0x10 full rebind.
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
        // 14 is the id setPage notifies with and 19 the one setViewModel uses; any other id
        // returns false.
        if (14 == variableId) {
            setPage((com.jalvilin.ixdaysontime.module.agenda.AgendaFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.module.agenda.AgendaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalvilin.ixdaysontime.module.agenda.AgendaFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Sets only bit 0x4, so the next pass redoes the click and leaves both texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.module.agenda.AgendaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass fetch both LiveData from the new view model and move the
            // observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the date, 1 for the
        // lunar text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateLiveData, int fieldId) {
        // A LiveData update reports fieldId 0; returning true tells ViewDataBinding to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextLiveData, int fieldId) {
        // Works like the date handler, but marks bit 0x2 so only the lunar text is rewritten.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvilin.ixdaysontime.module.agenda.AgendaFragment page = mPage;
        com.jalvilin.ixdaysontime.module.agenda.AgendaViewModel viewModel = mViewModel;
        java.lang.String viewModelDateLiveDataGetValue = null;
        java.lang.String viewModelTextLiveDataGetValue = null;
        OnClickListenerImpl pageShowAddDialogAndroidViewViewOnClickListener = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together; a page-only change (0x4) skips reading the view
        // model.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19: the date changed, the view model changed, or everything is rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateLiveData = null;
                if (viewModel != null) {
                    // read viewModel.dateLiveData
                    viewModelDateLiveData = viewModel.getDateLiveData();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when there is
                // none; without this, later date values would not reach the binding. LiveData is
                // observed only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelDateLiveData);

                // A null view model or LiveData leaves the value null, which then clears the date
                // text.
                if (viewModelDateLiveData != null) {
                    // read viewModel.dateLiveData.getValue()
                    viewModelDateLiveDataGetValue = viewModelDateLiveData.getValue();
                }
            }
            // 0x1a: the lunar text changed, the view model changed, or everything is rebound.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextLiveData = null;
                if (viewModel != null) {
                    // read viewModel.textLiveData
                    viewModelTextLiveData = viewModel.getTextLiveData();
                }
                // The same registration is done for the lunar text on slot 1.
                updateLiveDataRegistration(1, viewModelTextLiveData);

                if (viewModelTextLiveData != null) {
                    // read viewModel.textLiveData.getValue()
                    viewModelTextLiveDataGetValue = viewModelTextLiveData.getValue();
                }
            }
        }
        // 0x14 is the page bit or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
                // When page is null the local listener stays null, while the cached instance keeps
                // its last page until the next non-null page.
                if (page != null) {
                // read page::showAddDialog
                if (mPageShowAddDialogAndroidViewViewOnClickListener == null) {
                    mPageShowAddDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                pageShowAddDialogAndroidViewViewOnClickListener = mPageShowAddDialogAndroidViewViewOnClickListener.setValue(page);
            }
        }
        // Example: a new date value sets only 0x1, so this write runs and the lunar text and click
        // below are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener is null here when no page is set.
            LayoutBindings.bindClick(this.mboundView3, pageShowAddDialogAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page a click is forwarded to; it is replaced on each setValue.
         */
        private com.jalvilin.ixdaysontime.module.agenda.AgendaFragment value;
        public OnClickListenerImpl setValue(com.jalvilin.ixdaysontime.module.agenda.AgendaFragment value) {
            this.value = value;
            // Returns itself only when a page is set, so a null page yields a null listener rather
            // than one holding null.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Calls the page first, then reports the click to the analytics auto-track helper.
            this.value.showAddDialog(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateLiveData
        flag 1 (0x2L): viewModel.textLiveData
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
