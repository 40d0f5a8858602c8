/*
 * Binds the mine screen: a root frame, a LinearLayout holding three included menu items, a second
 * frame with one more included item, and a status text. The page and viewModel setters set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, points the
 * click listeners at the page and observes the viewModel's isNeedUpdate LiveData. On a full pass
 * it also pushes fixed titles and icons. Invalidation, pending checks and the lifecycle owner are
 * passed on to the four included item bindings so they refresh with this one.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilin.ixdaysontime.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.binding.ViewBindingAdapters;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 to 3 hold the root frame, the LinearLayout, the second frame and
        // the status text, and 4 to 7 hold the included item bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1 (the LinearLayout) receives three mine_item includes, stored in slots 4, 5 and 6
        // in that order.
        sIncludes.setIncludes(1, 
            new String[] {"mine_item", "mine_item", "mine_item"},
            new int[] {4, 5, 6},
            new int[] {com.jalvilin.ixdaysontime.R.layout.mine_item,
                com.jalvilin.ixdaysontime.R.layout.mine_item,
                com.jalvilin.ixdaysontime.R.layout.mine_item});
        // Slot 2 (the second frame) receives a single mine_item include, stored in slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"mine_item"},
            new int[] {7},
            new int[] {com.jalvilin.ixdaysontime.R.layout.mine_item});
        // No extra views are mapped by id, so every view field comes from the numbered slots
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 to mboundView13 are the three items inside the LinearLayout; executeBindings
     * sets their titles, icons and click targets.
     */
    @Nullable
    private final com.jalvilin.ixdaysontime.databinding.MineItemBinding mboundView11;
    @Nullable
    private final com.jalvilin.ixdaysontime.databinding.MineItemBinding mboundView12;
    @Nullable
    private final com.jalvilin.ixdaysontime.databinding.MineItemBinding mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * The lone item inside the second frame, wired to the update action.
     */
    @Nullable
    private final com.jalvilin.ixdaysontime.databinding.MineItemBinding mboundView21;
    /**
     * Status text whose content and color follow the viewModel's isNeedUpdate value.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Listener objects are cached across passes and re-pointed at the current page with setValue,
     * so a page change reuses them instead of allocating new ones.
     */
    private OnClickListenerImpl mPageOnClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickPrivacyListAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickUpdateAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root to fill the 8 slots using sIncludes, and the private constructor
     * then casts each slot to its field.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the isNeedUpdate LiveData, watched under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalvilin.ixdaysontime.databinding.MineItemBinding) bindings[4];
        // Registering the include as contained ties it to this parent binding, so its rebind
        // requests go through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalvilin.ixdaysontime.databinding.MineItemBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jalvilin.ixdaysontime.databinding.MineItemBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jalvilin.ixdaysontime.databinding.MineItemBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first full pass, which
        // sets titles, icons and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsNeedUpdate, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed; bit 0x1 makes the next pass
        // recompute the status text and color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setPage((com.jalvilin.ixdaysontime.module.mine.MineFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.jalvilin.ixdaysontime.module.mine.MineViewModel) variable);
        }
        else if (4 == variableId) {
            setIsAuditing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.jalvilin.ixdaysontime.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvilin.ixdaysontime.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsAuditing(boolean IsAuditing) {
        this.mIsAuditing = IsAuditing;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvilin.ixdaysontime.module.mine.MineFragment page = mPage;
        java.lang.String viewModelGetVersionName = null;
        com.jalvilin.ixdaysontime.module.mine.MineViewModel viewModel = mViewModel;
        int viewModelOIsNeedUpdateMboundView3ColorRedTextColorGray = 0;
        java.lang.String cString = null;
        boolean viewModelOIsNeedUpdateSafeUnbox1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOIsNeedUpdate = null;
        java.lang.Boolean viewModelOIsNeedUpdateGetValue = null;

        OnClickListenerImpl pageOnClickContactAndroidViewViewOnClic = null;
        OnClickListenerImpl1 pageOnClickFeedbackAndroidViewViewOnC = null;
        OnClickListenerImpl2 pageOnClickPrivacyListAndroidViewVie = null;
        OnClickListenerImpl3 pageOnClickUpdateAndroidViewViewOnCl = null;

        if ((dirtyFlags & 0x12L) != 0) {

                // With a null page the listener locals stay null, so the items' click listeners
                // are cleared further down.
                if (page != null) {
                    // reuse the cached listeners, bound to the current page
                    pageOnClickContactAndroidViewViewOnClic = (((mPageOnClickContactAndroidViewViewOnClickListener == null) ? (mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickContactAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickFeedbackAndroidViewViewOnC = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickPrivacyListAndroidViewVie = (((mPageOnClickPrivacyListAndroidViewViewOnClickListener == null) ? (mPageOnClickPrivacyListAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickPrivacyListAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickUpdateAndroidViewViewOnCl = (((mPageOnClickUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Mask 0x15 matches a LiveData change, a new viewModel or a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNeedUpdate
                    viewModelOIsNeedUpdate = viewModel.getIsNeedUpdate();
                }
                // Registers local id 0 on the current LiveData. Passing null when there is no
                // viewModel drops the previous observer.
                updateLiveDataRegistration(0, viewModelOIsNeedUpdate);


                if (viewModelOIsNeedUpdate != null) {
                    // read viewModel.isNeedUpdate.getValue()
                    viewModelOIsNeedUpdateGetValue = viewModelOIsNeedUpdate.getValue();
                }
                // safeUnbox turns a null value into false, so an unset LiveData shows the version
                // name in the gray color.
                viewModelOIsNeedUpdateSafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsNeedUpdateGetValue);
            if((dirtyFlags & 0x15L) != 0) {
                // Of these bits only 0x20 is read later. It is set when no update is flagged, so
                // the version name is fetched only when it will be shown.
                if(viewModelOIsNeedUpdateSafeUnbox1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.isNeedUpdate ? @color/qmui_config_color_red : @color/text_color_gray
                viewModelOIsNeedUpdateMboundView3ColorRedTextColorGray = viewModelOIsNeedUpdateSafeUnbox1 ? getColorFromResource(mboundView3, R.color.qmui_config_color_red) : getColorFromResource(mboundView3, R.color.text_color_gray);
        }
        // Example: if isNeedUpdate holds true, the pass adds 0x40 and 0x100 but not 0x20, so
        // getVersionName is skipped and the text becomes the fixed update notice in
        // qmui_config_color_red. If it holds false or null, the pass adds 0x20, so the version
        // name is shown in text_color_gray.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getVersionName()
                    viewModelGetVersionName = viewModel.getVersionName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.isNeedUpdate ? "应用有更新" : viewModel.versionName
                cString = viewModelOIsNeedUpdateSafeUnbox1 ? "应用有更新" : viewModelGetVersionName;
        }
        // Static content is applied only on a full refresh: the corner radii, plus the fixed title
        // and drawable of each included item.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.bindCornerRadius(this.mboundView0, 0.0F);
            ViewBindingAdapters.bindCornerRadius(this.mboundView1, 15.0F);
            this.mboundView11.setTitle("意见反馈");
            this.mboundView11.setImgRs(R.drawable.mine_feedback_ic);
            this.mboundView12.setTitle("联系我们");
            this.mboundView12.setImgRs(R.drawable.mine_contact_us_ic);
            this.mboundView13.setTitle("隐私清单");
            this.mboundView13.setImgRs(R.drawable.mine_privacy_policy_ic);
            this.mboundView21.setTitle("版本更新");
            this.mboundView21.setImgRs(R.drawable.mine_updat_ic);
        }
        // Pairs items with actions: the first item goes to feedback, the second to contact, the
        // third to the privacy list, and the item in the second frame to update.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.getRoot().setOnClickListener(pageOnClickFeedbackAndroidViewViewOnC);
            this.mboundView12.getRoot().setOnClickListener(pageOnClickContactAndroidViewViewOnClic);
            this.mboundView13.getRoot().setOnClickListener(pageOnClickPrivacyListAndroidViewVie);
            this.mboundView21.getRoot().setOnClickListener(pageOnClickUpdateAndroidViewViewOnCl);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cString);
            this.mboundView3.setTextColor(viewModelOIsNeedUpdateMboundView3ColorRedTextColorGray);
        }
        // Flushes each included item's pending bindings now, so the titles, icons and listeners
        // set above take effect within this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalvilin.ixdaysontime.module.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.jalvilin.ixdaysontime.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            this.value.onContactClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding to onFeedbackClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.jalvilin.ixdaysontime.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.jalvilin.ixdaysontime.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            this.value.onFeedbackClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onPrivacyListClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.jalvilin.ixdaysontime.module.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.jalvilin.ixdaysontime.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            this.value.onPrivacyListClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onUpdateClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.jalvilin.ixdaysontime.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.jalvilin.ixdaysontime.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            this.value.onUpdateClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
