/*
 * Declares typed view handles, two bindable variables and the static factories for the
 * activity_login layout. A concrete subclass fills the seven view fields through the constructor
 * and implements setViewModel and setPage; the getters return whatever those setters last stored.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login, so callers get a binding that matches that layout.
 */
package com.jalvilin.ixdaysontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.jalvilin.ixdaysontime.R;
import com.jalvilin.ixdaysontime.module.login.LoginActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView ivCheckbox;

    @NonNull
    public final QMUIRoundFrameLayout qqLogin;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final QMUIRoundFrameLayout wechatLogin;

    @Bindable
    protected WeChatLoginViewModel mViewModel;

    @Bindable
    protected LoginActivity mPage;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views are stored as given, so a
     * subclass must pass them in this declared order.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appName, ImageView imgLogo, ImageView ivCheckbox,
            QMUIRoundFrameLayout qqLogin, TextView tvTip, TextView tvUser,
            QMUIRoundFrameLayout wechatLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.imgLogo = imgLogo;
        this.ivCheckbox = ivCheckbox;
        this.qqLogin = qqLogin;
        this.tvTip = tvTip;
        this.tvUser = tvUser;
        this.wechatLogin = wechatLogin;
    }

    public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

    public abstract void setPage(@Nullable LoginActivity page);

    @Nullable
    public LoginActivity getPage() {
        return mPage;
    }

    @Nullable
    public WeChatLoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, the same as the four-argument form with a null root and false.
     */
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_login, because
        // ViewDataBinding.bind picks the binding class from the layout id.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
