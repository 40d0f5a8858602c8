/*
 * Data binding for the sign-in layout. Setters and observed-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and recomputes
 * only the expressions they touch. Taps on the three bound views reach _internalCallbackOnClick
 * through SourceClickListener with source ids 1 to 3, which forwards them to the view model's
 * handlers.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingadapter.LayoutBindings;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.module.login.LoginActivity;
import com.welsalia.common.data.bean.LoginChannel;
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;

import ui.callback.SourceClickListener;

/**
 * Binds the sign-in page: the agreement tick (viewModel.isAgree, a tap toggles it), and the
 * WeChat and QQ buttons, each shown when viewModel.loginChannelList holds its channel and
 * starting that sign-in when tapped.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements SourceClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have ids but no expressions, mapped to slots 4 to 7 of the bindings
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appName, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
        sViewsWithIds.put(R.id.tvUser, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of that array: the root in slot 0, the three bound views in slots 1 to 3
        // and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: loginChannelList as local field 0 and isAgree as
        // local field 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[2]
            );
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqLogin.setTag(null);
        this.wechatLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new SourceClickListener(this, 1);
        mCallback2 = new SourceClickListener(this, 2);
        mCallback3 = new SourceClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the first-bind flag. It is part of masks 0x15 and 0x16, so a pass after
                // invalidateAll computes every expression, and only such a pass attaches the click
                // listeners.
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
        // 19 and 14 are BR.viewModel and BR.page; any other id is reported as not set.
        if (19 == variableId) {
            setViewModel((WeChatLoginViewModel) variable);
        }
        else if (14 == variableId) {
            setPage((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks 0x15 and 0x16, so a new view model re-reads both the
            // channel list and the agree flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable LoginActivity Page) {
        // No flag is set and no rebind is requested, since no expression in the layout reads page.
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginChannelList((ObservableArrayList<LoginChannel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAgree((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginChannelList(ObservableArrayList<LoginChannel> ViewModelLoginChannelList, int fieldId) {
        // fieldId 0 is BR._all, a change of the whole object. A list change sets 0x1, which only
        // mask 0x15 matches, so only the two button visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgree(LiveData<Boolean> ViewModelIsAgree, int fieldId) {
        // A new isAgree value sets 0x2, which only mask 0x16 matches, so only the checkbox image
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that lands during this pass
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeChatLoginViewModel viewModel = mViewModel;
        ObservableArrayList<LoginChannel> viewModelLoginChannelList = null;
        boolean viewModelLoginChannelListContainsWECHAT = false;
        boolean viewModelLoginChannelListContainsQQ = false;
        LiveData<Boolean> viewModelIsAgree = null;
        boolean viewModelIsAgreeGetValue = false;
        int ivCheckboxImage = 0;

        // 0x17 covers the list, isAgree, viewModel and first-bind bits; page's 0x8 is in no mask.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginChannelList
                        viewModelLoginChannelList = viewModel.getLoginChannelList();
                    }
                    // This re-registers slot 0 on the current list, moving the observer off any
                    // earlier one. With no view model the list is null, and both buttons end up
                    // hidden.
                    updateRegistration(0, viewModelLoginChannelList);

                    if (viewModelLoginChannelList != null) {
                        // read viewModel.loginChannelList.contains(LoginChannel.WECHAT)
                        viewModelLoginChannelListContainsWECHAT = viewModelLoginChannelList.contains(LoginChannel.WECHAT);
                        // read viewModel.loginChannelList.contains(LoginChannel.QQ)
                        viewModelLoginChannelListContainsQQ = viewModelLoginChannelList.contains(LoginChannel.QQ);
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree();
                    }
                    // isAgree is observed as LiveData in slot 1, so its changes also arrive
                    // through onFieldChange.
                    updateLiveDataRegistration(1, viewModelIsAgree);

                    // safeUnbox turns a null value into false, so an unset isAgree shows the
                    // unselected image.
                    if (viewModelIsAgree != null) {
                        // read viewModel.isAgree.getValue()
                        viewModelIsAgreeGetValue = ViewDataBinding.safeUnbox(viewModelIsAgree.getValue());
                    }
                    // read viewModel.isAgree.getValue() ? @drawable/pay_selected : @drawable/pay_unselect
                    ivCheckboxImage = viewModelIsAgreeGetValue ? R.drawable.pay_selected : R.drawable.pay_unselect;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1
            LayoutBindings.bindClick(this.ivCheckbox, mCallback1, null);
            LayoutBindings.bindClick(this.wechatLogin, mCallback2, null);
            LayoutBindings.bindClick(this.qqLogin, mCallback3, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            LayoutBindings.setImageRes(this.ivCheckbox, ivCheckboxImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With no animators, bindVisibility simply sets VISIBLE or GONE, so a channel missing
            // from the list removes its button from the layout.
            LayoutBindings.bindVisibility(this.wechatLogin, viewModelLoginChannelListContainsWECHAT, null, null, null);
            LayoutBindings.bindVisibility(this.qqLogin, viewModelLoginChannelListContainsQQ, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        WeChatLoginViewModel viewModel = mViewModel;
        // Taps made before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Source id 1 is the checkbox, 2 the WeChat button and 3 the QQ button, matching
                // the ids the listeners were created with.
                viewModel.onAgreeClick(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.onWeChatLoginClick(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.onQQLoginClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginChannelList
        flag 1 (0x2L): viewModel.isAgree
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): page
        flag 4 (0x10L): null
    flag mapping end*/
}
