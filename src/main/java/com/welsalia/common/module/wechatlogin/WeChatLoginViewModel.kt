/*
 * Drives the sign-in screen. The agreement flag toggled by onAgreeClick must be true before either
 * sign-in starts. The WeChat path goes through WechatLoginPay.login and the QQ path through
 * Tencent's SDK. Both paths pass an openid to signIn, which calls AhzyLib.login in a coroutine. On
 * success signIn sets loginSuccess, which AhzyLoginActivity observes in order to finish with
 * RESULT_OK.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.util.toast
import autologin.DownloadTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.wechatloginpay.WechatLoginPay
import org.json.JSONObject

/**
 * The sign-in page's model: the offered [loginChannelList], the agreement tick [isAgree] (a
 * sign-in needs it), and the WeChat and QQ sign-ins. Each service's answer (its openid and
 * profile) signs in at the backend through AhzyLib.login; [loginSuccess] turns true then.
 */
open class WeChatLoginViewModel(app: Application) : AhzyViewModel(app) {

    val loginChannelList = ObservableArrayList<LoginChannel>()

    val isAgree = MutableLiveData(false)

    val loginSuccess = MutableLiveData(false)

    private val wechat: DownloadTask = WechatLoginPay().also {
        it.register(app, app.getString(R.string.ahzy_wechat_app_id), app.getString(R.string.ahzy_wechat_app_secret))
    }

    /** The channels by their enum names (extra "login_channel_list"); unknown names are skipped. */
    fun setLoginChannels(names: List<String>?) {
        // Clearing first makes a repeated call replace the channels rather than append to them.
        loginChannelList.clear()
        // Writes straight into the observable list; for example, ["QQ", "FOO"] gives [QQ], and
        // null names leave the list empty.
        names?.mapNotNullTo(loginChannelList) { name -> LoginChannel.values().firstOrNull { it.name == name } }
    }

    fun onAgreeClick(view: View) {
        // Null or false becomes true, and true becomes false.
        isAgree.value = isAgree.value != true
    }

    fun onWeChatLoginClick(view: View) {
        if (!checkAgree()) return
        // On success the result splits into the token, which supplies the openid, and the profile,
        // which supplies the nickname and avatar URL.
        wechat.login { success, result, code, _ ->
            if (success && result != null) {
                val (token, user) = result
                signIn(LoginReq(token.openid, LoginChannel.WECHAT.name, user.nickname, user.headimgurl))
            } else {
                // The user-cancel error code gets the cancel message; every other failure gets the
                // generic one.
                app.toast(app.getString(if (code == BaseResp.ErrCode.ERR_USER_CANCEL) R.string.ahzy_login_cancel else R.string.ahzy_login_fail))
            }
        }
    }

    fun onQQLoginClick(view: View) {
        if (!checkAgree()) return
        // Tencent's login needs an Activity; if the view's context is some other Context, such as
        // a wrapper, the tap does nothing and shows no message.
        val activity = view.context as? Activity ?: return
        // The result returns through the activity's onActivityResult, which AhzyLoginActivity
        // forwards to Tencent.onActivityResultData.
        Tencent.createInstance(app.getString(R.string.ahzy_qq_app_id), app).login(activity, "all", object : IUiListener {
            override fun onComplete(response: Any?) {
                // A response that is not a JSONObject gives null, and a missing key gives an empty
                // string; both count as a failure.
                val openId = (response as? JSONObject)?.optString("openid")
                if (openId.isNullOrEmpty()) {
                    app.toast(app.getString(R.string.ahzy_login_fail))
                } else {
                    // Unlike the WeChat request, this one carries no nickname or avatar.
                    signIn(LoginReq(openId, LoginChannel.QQ.name))
                }
            }

            override fun onError(error: UiError?) {
                app.toast(app.getString(R.string.ahzy_login_fail))
            }

            override fun onCancel() {
                app.toast(app.getString(R.string.ahzy_login_cancel))
            }
        })
    }

    private fun checkAgree(): Boolean {
        if (isAgree.value != true) {
            app.toast(app.getString(R.string.ahzy_login_agree_first))
            return false
        }
        return true
    }

    private fun signIn(loginReq: LoginReq) {
        launch {
            AhzyLib.login(loginReq)
        }.onSuccess {
            app.toast(app.getString(R.string.ahzy_login_success))
            // Only success sets the flag; a failure leaves it false, so the page stays open.
            loginSuccess.value = true
        }.onError {
            app.toast(app.getString(R.string.ahzy_login_fail))
        }
    }
}
