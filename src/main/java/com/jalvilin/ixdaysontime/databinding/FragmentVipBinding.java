/*
 * Declares the binding for the fragment_vip layout. It holds four views found by id and three
 * bindable values (a VIP flag, the VipFragment and the VipViewModel), whose setters a subclass
 * supplies, and it offers static inflate and bind helpers. Each helper without a component
 * argument fills in DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_vip.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.module.vip.VipFragment;
import com.jalvilin.ixdaysontime.module.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView protocol;
    @NonNull
    public final TextView reCheckVip;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvTip;

    /**
     * Read back by getIsVip; as a primitive it is false until a setter assigns it.
     */
    @Bindable
    protected boolean mIsVip;

    @Bindable
    protected VipFragment mPage;

    @Bindable
    protected VipViewModel mViewModel;

    /**
     * The views arrive already looked up, so they are final and assigned once here, and
     * _localFieldCount is handed to the base class.
     */
    public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView protocol, TextView reCheckVip, RecyclerView rvGoods, RecyclerView rvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protocol = protocol;
        this.reCheckVip = reCheckVip;
        this.rvGoods = rvGoods;
        this.rvTip = rvTip;
    }

    public abstract void setIsVip(boolean isVip);

    public boolean getIsVip() {
        return mIsVip;
    }

    public abstract void setPage(@Nullable VipFragment page);

    @Nullable
    public VipFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable VipViewModel viewModel);

    @Nullable
    public VipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflateInternal gets null and attachToRoot false, so the new root view
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
    }

    public static FragmentVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_vip.
        return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
    }
}
