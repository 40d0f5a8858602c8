/*
 * Implements DownloadTask by delegating to WechatUtil. register forwards the app credentials, and
 * pay copies the shared WxPayBean field by field into this module's own bean type. login hands the
 * caller's callback to separate success and error wrappers.
 */
package com.welsalia.wechatloginpay

import android.content.Context
import autologin.DownloadTask
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean

class WechatLoginPay : DownloadTask {

    override fun register(context: Context, appID: String, secret: String) {
        WechatUtil.regToWx(context, appID, secret)
    }

    override fun pay(wxPayBean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit) {
        // All seven fields are passed positionally, so their order has to match the module bean's
        // constructor parameters.
        WechatUtil.pay(
            com.welsalia.wechatloginpay.bean.WxPayBean(
                wxPayBean.appId, wxPayBean.partnerId, wxPayBean.prepayId, wxPayBean.nonceStr,
                wxPayBean.timeStamp, wxPayBean.packageValue, wxPayBean.sign
            ), WxPayCallbackWrapper(callback)
        )
    }

    override fun login(callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit) {
        // Both wrappers hold the same callback, so the caller's callback is what each of them
        // wraps.
        WechatUtil.login(LoginSuccessCallback(callback), LoginErrorCallback(callback))
    }
}
