/*
 * Binds the VIP screen layout to three inputs, an isVip flag, a VipFragment page and a
 * VipViewModel, and keeps the views in step with the view model's observable pay-channel list and
 * its selected-channel LiveData. Setters and observer callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views whose inputs changed. The two pay tiles send clicks through SourceClickListener to
 * _internalCallbackOnClick, which asks the current view model to select ALIPAY or WEPAY, while the
 * pay button's listener calls the page's onPayClick.
 */
package com.jalvilin.ixdaysontime.databinding;

import bindingadapter.LayoutBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.PayChannel;
import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.util.BindingAdaptersKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.binding.ViewBindingAdapters;

import ui.callback.SourceClickListener;

/**
 * Implements ClickCallback so the two SourceClickListener instances can hand tile clicks back to
 * this object by source id.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids but no binding expression to slots 8 to 10 of the
        // bindings array, after slots 0 to 7 used by views with bound expressions, 11 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvTip, 8);
        sViewsWithIds.put(R.id.protocol, 9);
        sViewsWithIds.put(R.id.reCheckVip, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Pay-button listener created on the first rebind that has a non-null page and reused after
     * that; later rebinds only change which page it points to.
     */
    private com.jalvilin.ixdaysontime.databinding.FragmentVipBindingImpl.OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback26 (source id 1) is attached to the ALIPAY tile mboundView3 and mCallback27 (source
     * id 2) to the WEPAY tile mboundView5, both only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Bits: 0x1 enable list changed, 0x2 selected channel changed, 0x4 isVip, 0x8 page, 0x10
     * viewModel, 0x20 full rebind; 0x40 to 0x800 are set only inside executeBindings on its local
     * copy. Starts with every bit set, then the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and fills an 11-slot array, putting tagged views
        // at their tag index and id-only views at the indices from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots this binding uses: slot 0 for the pay-channel enable
        // list and slot 1 for the selected-channel LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view's tag is free for other
        // code; the same holds for each setTag(null) below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvGoods.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new SourceClickListener(this, 2);
        mCallback26 = new SourceClickListener(this, 1);
        // Schedules the first full bind; none of the bound views is set until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20, so this one bit rebinds everything.
                mDirtyFlags = 0x20L;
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
        // Unknown variable ids leave the binding untouched and return false, so the caller can
        // tell the layout has no such variable.
        boolean variableSet = true;
        if (6 == variableId) {
            setIsVip((boolean) variable);
        }
        else if (14 == variableId) {
            setPage((com.jalvilin.ixdaysontime.module.vip.VipFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.module.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            // Only the isVip bit is set, so the next pass changes just rvGoods' visibility and
            // leaves the pay tiles alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.jalvilin.ixdaysontime.module.vip.VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.module.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of both pay masks (0x31 and 0x32), so a new view model makes the next
            // pass re-read its list and LiveData and move both observer slots onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOPayChannelEnableList((androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 1 :
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannelEnableList(androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannelEnableList, int fieldId) {
        // Only fieldId 0 counts as a change; it marks the list block dirty, and returning true has
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        // Same rule for the LiveData slot: fieldId 0 marks the selected-channel block (0x32)
        // dirty.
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVip = mIsVip;
        androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> viewModelOPayChannelEnableList = null;
        com.jalvilin.ixdaysontime.module.vip.VipFragment page = mPage;
        android.view.View.OnClickListener pagePayAndroidViewViewOnClickListener = null;
        boolean viewModelOPayChannelEnableListContainsPayChannelALIPAY = false;
        boolean viewModelOPayChannelEnableListContainsPayChannelWEPAY = false;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.PayChannel> viewModelOPayChannel = null;
        com.welsalia.common.data.bean.PayChannel viewModelOPayChannelValue = null;
        android.graphics.drawable.Drawable viewModelOPayChannelALIPAYDrawable = null;
        android.graphics.drawable.Drawable viewModelOPayChannelWEPAYDrawable = null;
        com.jalvilin.ixdaysontime.module.vip.VipViewModel viewModel = mViewModel;
        int isVipViewGONEViewVISIBLE = 0;

        // Example: setIsVip(true) leaves 0x4, and 0x4 & 0x24 is non-zero, so rvGoods becomes GONE;
        // with isVip false it is VISIBLE. Bits 0x400 and 0x800 only record the branch and are not
        // read later here.
        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(isVip) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read isVip ? View.GONE : View.VISIBLE
                isVipViewGONEViewVISIBLE = ((isVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null page the listener stays null, so the pay button is given a null
                // click listener on this pass.
                if (page != null) {
                    // read page::onPayClick
                    pagePayAndroidViewViewOnClickListener = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new com.jalvilin.ixdaysontime.databinding.FragmentVipBindingImpl.OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPayChannelEnableList()
                        viewModelOPayChannelEnableList = viewModel.getPayChannelEnableList();
                    }
                    // Runs even when the list is null, so slot 0 is moved off the previous view
                    // model's list rather than left watching it.
                    updateRegistration(0, viewModelOPayChannelEnableList);


                    // A null view model or list leaves both contains flags false.
                    if (viewModelOPayChannelEnableList != null) {
                        // read viewModel.getPayChannelEnableList().contains(PayChannel.ALIPAY)
                        viewModelOPayChannelEnableListContainsPayChannelALIPAY = viewModelOPayChannelEnableList.contains(PayChannel.ALIPAY);
                        // read viewModel.getPayChannelEnableList().contains(PayChannel.WEPAY)
                        viewModelOPayChannelEnableListContainsPayChannelWEPAY = viewModelOPayChannelEnableList.contains(PayChannel.WEPAY);
                    }
            }
            // Example: with the value ALIPAY, mboundView4 gets pay_selected and mboundView6 gets
            // pay_unselect; with a null value or null view model both tiles show pay_unselect.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getPayChannel()
                        viewModelOPayChannel = viewModel.getPayChannel();
                    }
                    // Like slot 0, this also runs with a null LiveData, so slot 1 stops watching
                    // the old view model's channel.
                    updateLiveDataRegistration(1, viewModelOPayChannel);


                    if (viewModelOPayChannel != null) {
                        // read viewModel.getPayChannel().getValue()
                        viewModelOPayChannelValue = viewModelOPayChannel.getValue();
                    }


                    // read (viewModel.getPayChannel().getValue()) == (PayChannel.ALIPAY)
                    boolean viewModelOPayChannelValueALIPAYViewModelOPayChannelValueEqualsPayChannelALIPAY = (viewModelOPayChannelValue) == (PayChannel.ALIPAY);
                    // read (viewModel.getPayChannel().getValue()) == (PayChannel.WEPAY)
                    boolean viewModelOPayChannelValueWEPAYViewModelOPayChannelValueEqualsPayChannelWEPAY = (viewModelOPayChannelValue) == (PayChannel.WEPAY);
                    // Bits 0x40 to 0x200 only record which branch was taken; the drawables below
                    // use the booleans directly.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelOPayChannelValueALIPAYViewModelOPayChannelValueEqualsPayChannelALIPAY) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelOPayChannelValueWEPAYViewModelOPayChannelValueEqualsPayChannelWEPAY) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (viewModel.getPayChannel().getValue()) == (PayChannel.ALIPAY) ? @drawable/pay_selected : @drawable/pay_unselect
                    viewModelOPayChannelALIPAYDrawable = ((viewModelOPayChannelValueALIPAYViewModelOPayChannelValueEqualsPayChannelALIPAY) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.pay_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.pay_unselect)));
                    // read (viewModel.getPayChannel().getValue()) == (PayChannel.WEPAY) ? @drawable/pay_selected : @drawable/pay_unselect
                    viewModelOPayChannelWEPAYDrawable = ((viewModelOPayChannelValueWEPAYViewModelOPayChannelValueEqualsPayChannelWEPAY) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.pay_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.pay_unselect)));
            }
        }
            if ((dirtyFlags & 0x24L) != 0) {

                this.rvGoods.setVisibility(isVipViewGONEViewVISIBLE);
            }
        // Setup done only on a full rebind: corner radii and the tile click callbacks. The
        // callbacks read the view model when clicked, so they need no rebinding when it changes.
        if ((dirtyFlags & 0x20L) != 0) {

                BindingAdaptersKt.bindRoundedCorners(this.mboundView1, 10.0f);
                LayoutBindings.bindClick(this.mboundView3, mCallback26, null);
                LayoutBindings.bindClick(this.mboundView5, mCallback27, null);
                ViewBindingAdapters.bindCornerRadius(this.mboundView7, 12.0f);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // Rebound whenever the page changes; a null listener here means the page was null.
                LayoutBindings.bindClick(this.mboundView7, pagePayAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Each tile's visibility follows whether the enable list contains its channel,
                // false when the list or view model is null.
                LayoutBindings.bindVisibility(this.mboundView3, viewModelOPayChannelEnableListContainsPayChannelALIPAY, null, null, null);
                LayoutBindings.bindVisibility(this.mboundView5, viewModelOPayChannelEnableListContainsPayChannelWEPAY, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelOPayChannelALIPAYDrawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelOPayChannelWEPAYDrawable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, so a click before setViewModel, or after
        // it is set to null, does nothing.
        com.jalvilin.ixdaysontime.module.vip.VipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 comes from mCallback26 on the ALIPAY tile, 2 from mCallback27 on the WEPAY
        // tile; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectPayChannel(PayChannel.ALIPAY);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectPayChannel(PayChannel.WEPAY);
                }
                break;
            }
        }
    }
    /**
     * Pay-button click listener that holds the current page; one instance is kept in
     * mPageOnClickPayAndroidViewViewOnClickListener and reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvilin.ixdaysontime.module.vip.VipFragment value;
        public OnClickListenerImpl setValue(com.jalvilin.ixdaysontime.module.vip.VipFragment value) {
            this.value = value;
            // Returns null for a null page, so the binding attaches no listener rather than one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) { 
            // Hands the click to the page first, then reports it to SensorsDataAutoTrackHelper.
            this.value.onPayClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
