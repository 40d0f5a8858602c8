package com.welsalia.wechatloginpay

import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import logging.Logger

/** Hands a WeChat sign-in's token and profile to the plug-in callback as a success. */
class LoginSuccessCallback(
    private val callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit
) : (Pair<WxTokenBean, WxUserInfoBean>) -> Unit {

    override fun invoke(result: Pair<WxTokenBean, WxUserInfoBean>) {
        callback(true, result, null, null)
    }
}

/** Hands a failed WeChat sign-in (WeChat's error code, or the failure) to the plug-in callback. */
class LoginErrorCallback(
    private val callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit
) : (Int?, Throwable?) -> Unit {

    override fun invoke(code: Int?, throwable: Throwable?) {
        Logger.d("wxLogin, code: $code, throwable: $throwable")
        callback(false, null, code, throwable)
    }
}
