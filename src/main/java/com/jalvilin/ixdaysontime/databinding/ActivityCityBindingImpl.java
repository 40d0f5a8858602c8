/*
 * Binds the city search screen to its page and view model. The EditText's text is two-way bound to
 * the view model's query flow. The result list, pick list and location LiveData drive the
 * visibility, selection, colour and text of the bound views, and three source-numbered click
 * callbacks plus one page listener route taps back to the activity or view model. Setters and
 * observed-field callbacks only raise bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. Each
 * view-model field is re-registered in a numbered slot on every pass that reads it, and
 * onFieldChange maps a change in a slot back to its bit.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ui.callback.SourceClickListener;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.data.bean.Region;
import com.jalvilin.ixdaysontime.module.city.CityActivity;
import com.jalvilin.ixdaysontime.module.city.CityViewModel;
import com.jalvilin.ixdaysontime.util.BindingAdaptersKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The class implements SourceClickListener.ClickCallback, so the three SourceClickListener
 * instances created in the constructor all report into _internalCallbackOnClick with their source
 * id.
 */
public class ActivityCityBindingImpl extends ActivityCityBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are located by id. The value is the index they
        // take in the bindings array that mapBindings fills, so rvHot lands in slot 11, rvCity in
        // 12 and rvPick in 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvHot, 11);
        sViewsWithIds.put(R.id.rvCity, 12);
        sViewsWithIds.put(R.id.rvPick, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * This listener is created lazily in executeBindings and reused across passes; only its target
     * page is swapped.
     */
    private OnClickListenerImpl mPageOnClickLocationAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.jalvilin.ixdaysontime.module.city.CityViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.query
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = null;

            // The view model is read into a local once, so a concurrent setViewModel cannot swap
            // it between the null check and the write. With no view model or no query flow, the
            // typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelQuery = viewModel.getQuery();

                boolean viewModelQueryJavaLangObjectNull = false;

                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {

                    // Setting the flow value comes back into this binding through the StateFlow
                    // registration in slot 1. That marks the query bit and schedules a pass that
                    // sets the EditText text from the flow again.
                    viewModelQuery.setValue(textString);
                }
            }
        }
    };

    // dirty bits: 0x1 resultList, 0x2 query, 0x4 pickList, 0x8 location, 0x10 page, 0x20 viewModel, 0x40 rebind all
    private long mDirtyFlags = -1L;

    public ActivityCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns 14 slots, indices 0 to 13, filled either
        // from layout tags or from sViewsWithIds. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding uses, matching the four cases of
        // onFieldChange. rvQuery comes from tagged slot 6, while the other RecyclerViews come from
        // the id-mapped slots.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvQuery.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new SourceClickListener(this, 3);
        mCallback21 = new SourceClickListener(this, 1);
        mCallback22 = new SourceClickListener(this, 2);
        // This forces a first pass with the rebind-all bit, so watchers, click callbacks and
        // corners are set up even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces any pending bits. This is enough because 0x40
            // is part of every mask executeBindings tests, so it already implies all of them.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        // Ids other than 14 and 19 are reported as not handled, so the caller can tell this layout
        // has no such variable.
        boolean variableSet = true;
        if (14 == variableId) {
            setPage((com.jalvilin.ixdaysontime.module.city.CityActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.module.city.CityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalvilin.ixdaysontime.module.city.CityActivity Page) {
        // Only the dirty bit is guarded by the lock, not the field write. requestRebind schedules
        // executeBindings instead of running it at once, so several setter calls in a row collapse
        // into one pass.
        mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.module.city.CityViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every view-model mask (0x61, 0x62, 0x64, 0x68). Setting the view
            // model therefore re-reads all four fields and moves their observers from the old view
            // model to the new one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings. Returning true asks the base class to
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultList((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.lang.String, com.jalvilin.ixdaysontime.data.bean.Region>>>) object, fieldId);
            case 1 :
                return onChangeViewModelQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPickList((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.util.List<com.jalvilin.ixdaysontime.data.bean.Region>,java.util.List<com.jalvilin.ixdaysontime.data.bean.Region>>>) object, fieldId);
            case 3 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<com.jalvilin.ixdaysontime.data.bean.Region>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultList(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<java.lang.String, com.jalvilin.ixdaysontime.data.bean.Region>>> ViewModelResultList, int fieldId) {
        // fieldId 0 means the observed object as a whole changed. Any other id is ignored and
        // causes no rebind, and the same rule holds for the other three handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickList(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.util.List<com.jalvilin.ixdaysontime.data.bean.Region>,java.util.List<com.jalvilin.ixdaysontime.data.bean.Region>>> ViewModelPickList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<com.jalvilin.ixdaysontime.data.bean.Region> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Short set of useful variables
        // page
        CityActivity page = mPage;
        // viewModel
        CityViewModel viewModel = mViewModel;

        OnClickListenerImpl pageOnClickLocationAndroidViewViewOnClickListener = null;
        int viewModelResultListNullViewGONEViewVISIBLE = 0;
        String viewModelQueryGetValue = null;
        boolean viewModelPickListSecondIsEmpty = false;
        int viewModelPickListFirstIsEmptyViewGONEViewVISIBLE = 0;
        int mboundView9TextColor = 0;
        int mboundView10TextColor = 0;
        Region viewModelLocationGetValue = null;
        boolean viewModelLocationJavaLangObjectNull = false;
        String viewModelLocationName = null;
        String viewModelLocationText = null;

        // 0x50 is the page bit plus rebind-all. When the page is null the listener local stays
        // null, so bindClick later receives no listener for mboundView3.
        if ((dirtyFlags & 0x50L) != 0) {
            if (page != null) {
                // page::onClickLocation
                if (mPageOnClickLocationAndroidViewViewOnClickListener == null) {
                    mPageOnClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null page, setValue returns the shared instance, so the same listener
                // object is reused and only its target changes.
                pageOnClickLocationAndroidViewViewOnClickListener = mPageOnClickLocationAndroidViewViewOnClickListener.setValue(page);
            }
        }
        // 0x6f covers the four view-model field bits, the view-model bit and rebind-all. Only a
        // pass with nothing but the page bit (0x10) skips this block.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.resultList
                MutableLiveData<List<Pair<String, Region>>> viewModelResultList = null;
                if (viewModel != null) {
                    viewModelResultList = viewModel.getResultList();
                }
                // The slot is registered even when the LiveData is null, which drops any observer
                // left on a previous view model's list.
                updateLiveDataRegistration(0, viewModelResultList);

                // the result panel is hidden while there is no result list
                boolean viewModelResultListNull = (viewModelResultList != null ? viewModelResultList.getValue() : null) == null;
                // Only a null value hides the panel; an empty list still leaves mboundView5
                // VISIBLE.
                if (viewModelResultListNull) {
                    // Bits 0x80 to 0x10000 only record which branch was taken in this pass. They
                    // live in the local copy and are never stored back, and of them only 0x4000 is
                    // tested later.
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                viewModelResultListNullViewGONEViewVISIBLE = viewModelResultListNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.query
                MutableStateFlow<String> viewModelQuery = null;
                if (viewModel != null) {
                    viewModelQuery = viewModel.getQuery();
                }
                // The Kotlin helper registers the StateFlow in slot 1; it is the flow counterpart
                // of updateLiveDataRegistration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelQuery);
                if (viewModelQuery != null) {
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.pickList
                MutableLiveData<Pair<List<Region>, List<Region>>> viewModelPickList = null;
                Pair<List<Region>, List<Region>> viewModelPickListGetValue = null;
                List<Region> viewModelPickListFirst = null;
                List<Region> viewModelPickListSecond = null;
                boolean viewModelPickListFirstIsEmpty = false;
                if (viewModel != null) {
                    viewModelPickList = viewModel.getPickList();
                }
                updateLiveDataRegistration(2, viewModelPickList);
                if (viewModelPickList != null) {
                    viewModelPickListGetValue = viewModelPickList.getValue();
                }
                if (viewModelPickListGetValue != null) {
                    viewModelPickListFirst = viewModelPickListGetValue.getFirst();
                    viewModelPickListSecond = viewModelPickListGetValue.getSecond();
                }
                // A null pair or a null first list leaves FirstIsEmpty false, so mboundView7 stays
                // VISIBLE; only a non-null empty first list hides it.
                if (viewModelPickListFirst != null) {
                    viewModelPickListFirstIsEmpty = viewModelPickListFirst.isEmpty();
                }
                if (viewModelPickListFirstIsEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                // A null second list also counts as not empty. Example: the pair (empty, [region])
                // gives mboundView7 GONE, mboundView10 selected and mboundView9 unselected. The
                // pair ([region], empty) shows mboundView7 and selects mboundView9.
                if (viewModelPickListSecond != null) {
                    viewModelPickListSecondIsEmpty = viewModelPickListSecond.isEmpty();
                }
                if (viewModelPickListSecondIsEmpty) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                viewModelPickListFirstIsEmptyViewGONEViewVISIBLE = viewModelPickListFirstIsEmpty ? View.GONE : View.VISIBLE;
                // the selected one of mboundView9 and mboundView10 is drawn blue, the other one grey
                mboundView9TextColor = viewModelPickListSecondIsEmpty ? 0xFF6997FF : 0xFF9FA0A2;
                mboundView10TextColor = viewModelPickListSecondIsEmpty ? 0xFF9FA0A2 : 0xFF6997FF;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.location
                MutableLiveData<Region> viewModelLocation = null;
                if (viewModel != null) {
                    viewModelLocation = viewModel.getLocation();
                }
                updateLiveDataRegistration(3, viewModelLocation);
                if (viewModelLocation != null) {
                    viewModelLocationGetValue = viewModelLocation.getValue();
                }
                // A null LiveData and a LiveData holding null both count as no location.
                viewModelLocationJavaLangObjectNull = (viewModelLocationGetValue) != (null);
                if (viewModelLocationJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x4000 is set only in the location branch above, so the name is read only when a
        // location exists.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read viewModel.location.getValue().getName()
            if (viewModelLocationGetValue != null) {
                viewModelLocationName = viewModelLocationGetValue.getName();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A fixed text is used when no location is known. A location whose name is null yields
            // null text, not the fixed text.
            viewModelLocationText = viewModelLocationJavaLangObjectNull ? viewModelLocationName : "\u7acb\u5373\u5b9a\u4f4d \u83b7\u53d6\u66f4\u51c6\u786e\u7684\u5929\u6c14\u4fe1\u606f";
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // The flow value is written into the EditText whenever the query or the view model
            // changes. Together with the inverse listener, this keeps the field and the flow in
            // step.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelQueryGetValue);
        }
        // This work runs only on rebind-all passes. The text watcher feeds the inverse listener,
        // and the three source callbacks are attached once because they depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            LayoutBindings.bindClick(this.mboundView2, mCallback21, null);
            BindingAdaptersKt.bindRoundedCorners(this.mboundView3, 10.0f);
            LayoutBindings.bindClick(this.mboundView8, mCallback22, null);
            LayoutBindings.bindClick(this.mboundView9, mCallback23, null);
            BindingAdaptersKt.bindRoundedCorners(this.rvQuery, 10.0f);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The two tabs always take opposite selection states, both driven only by whether the
            // second pick list is empty.
            this.mboundView10.setSelected(!viewModelPickListSecondIsEmpty);
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView7.setVisibility(viewModelPickListFirstIsEmptyViewGONEViewVISIBLE);
            this.mboundView9.setSelected(viewModelPickListSecondIsEmpty);
            this.mboundView9.setTextColor(mboundView9TextColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The listener is re-attached whenever the page changes; a null page passes a null
            // listener.
            LayoutBindings.bindClick(this.mboundView3, pageOnClickLocationAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLocationText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView5.setVisibility(viewModelResultListNullViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 on mboundView2 finishes the page, id 2 on mboundView8 clears the query, and
        // id 3 on mboundView9 retries location. A click that arrives before the matching variable
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // page
                com.jalvilin.ixdaysontime.module.city.CityActivity page = mPage;
                boolean pageJavaLangObjectNull = false;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalvilin.ixdaysontime.module.city.CityViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClearQuery();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.jalvilin.ixdaysontime.module.city.CityViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetryLocation();
                }
                break;
            }
            default: {
            }
        }
    }
    /**
     * There is one instance per binding, retargeted through setValue. Returning null for a null
     * page lets the result go straight to bindClick without a separate check.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
      private com.jalvilin.ixdaysontime.module.city.CityActivity value;
        public OnClickListenerImpl setValue(com.jalvilin.ixdaysontime.module.city.CityActivity value) {
            this.value = value;
            return value == null ? null : this;
          }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // value is the page from the last pass that saw a non-null page. The click is
            // forwarded first and then reported to SensorsDataAutoTrackHelper.
            this.value.onClickLocation(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
      }
}
