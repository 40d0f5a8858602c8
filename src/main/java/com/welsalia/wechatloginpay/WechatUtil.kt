package com.welsalia.wechatloginpay

import android.content.Context
import android.content.Intent
import app.net.RetrofitClient
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.wechatloginpay.bean.WxPayBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * WeChat sign-in and payment through the WeChat SDK.
 *
 * - [regToWx] registers the app id (and keeps the secret for the OAuth exchange).
 * - [login] asks WeChat for a sign-in code (SendAuth), trades it at WeChat's OAuth server for a
 *   token and the user's profile, and reports them to its success callback; a refusal or a
 *   failure goes to its error callback with WeChat's error code or the exception.
 * - [pay] hands a WeChat Pay request to WeChat; its callback gets success, WeChat's error code
 *   and a failure.
 * - WeChat answers through the app's callback activity ([WXCallbackActivity]), which calls
 *   [handleIntent].
 *
 * The OAuth server's address is the system property [OAUTH_URL_PROPERTY], else WeChat's own;
 * [apiFactory] makes the SDK's IWXAPI.
 */
object WechatUtil {

    const val OAUTH_URL_PROPERTY = "wechat.oauthUrl"
    const val DEFAULT_OAUTH_URL = "https://api.weixin.qq.com/"

    /** Makes the IWXAPI for an app id; the WeChat SDK's by default. */
    @JvmStatic
    var apiFactory: (Context, String) -> IWXAPI = { context, appId -> WXAPIFactory.createWXAPI(context, appId, true) }

    private var api: IWXAPI? = null
    private var appId: String = ""
    private var secret: String = ""

    private var loginSuccess: ((Pair<WxTokenBean, WxUserInfoBean>) -> Unit)? = null
    private var loginError: ((Int?, Throwable?) -> Unit)? = null
    private var payCallback: ((Boolean, Int?, Throwable?) -> Unit)? = null

    private val oauthUrl: String get() = System.getProperty(OAUTH_URL_PROPERTY) ?: DEFAULT_OAUTH_URL

    private interface OAuthApi {
        @GET("sns/oauth2/access_token")
        suspend fun accessToken(
            @Query("appid") appId: String,
            @Query("secret") secret: String,
            @Query("code") code: String,
            @Query("grant_type") grantType: String = "authorization_code"
        ): WxTokenBean

        @GET("sns/userinfo")
        suspend fun userInfo(@Query("access_token") accessToken: String, @Query("openid") openId: String): WxUserInfoBean
    }

    private val handler = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq?) {}

        override fun onResp(resp: BaseResp?) {
            when (resp?.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> onAuthResp(resp as SendAuth.Resp)
                ConstantsAPI.COMMAND_PAY_BY_WX -> {
                    val callback = payCallback
                    payCallback = null
                    callback?.invoke(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errCode, null)
                }
            }
        }
    }

    fun regToWx(context: Context, appId: String, secret: String) {
        this.appId = appId
        this.secret = secret
        api = apiFactory(context.applicationContext, appId).also { it.registerApp(appId) }
    }

    fun login(success: (Pair<WxTokenBean, WxUserInfoBean>) -> Unit, error: (Int?, Throwable?) -> Unit) {
        val wxApi = api ?: return error(null, IllegalStateException("微信未注册"))
        if (!wxApi.isWXAppInstalled) {
            return error(null, IllegalStateException("未安装微信"))
        }
        loginSuccess = success
        loginError = error
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_login"
        }
        if (!wxApi.sendReq(req)) {
            finishLogin()
            error(null, IllegalStateException("微信登录请求失败"))
        }
    }

    fun pay(wxPayBean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit) {
        val wxApi = api ?: return callback(false, null, IllegalStateException("微信未注册"))
        if (!wxApi.isWXAppInstalled) {
            return callback(false, null, IllegalStateException("未安装微信"))
        }
        payCallback = callback
        val req = PayReq().apply {
            appId = wxPayBean.appId
            partnerId = wxPayBean.partnerId
            prepayId = wxPayBean.prepayId
            nonceStr = wxPayBean.nonceStr
            timeStamp = wxPayBean.timeStamp
            packageValue = wxPayBean.packageValue
            sign = wxPayBean.sign
        }
        if (!wxApi.sendReq(req)) {
            payCallback = null
            callback(false, null, IllegalStateException("微信支付请求失败"))
        }
    }

    /** Hands WeChat's answer, as the callback activity received it, to the waiting call. */
    fun handleIntent(intent: Intent): Boolean = api?.handleIntent(intent, handler) ?: false

    private fun onAuthResp(resp: SendAuth.Resp) {
        val success = loginSuccess
        val error = loginError
        finishLogin()
        if (success == null || error == null) return
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || resp.code.isNullOrEmpty()) {
            error(resp.errCode, null)
            return
        }
        MainScope().launch {
            val result = try {
                val oauth = RetrofitClient().genRetrofitClient(oauthUrl).create(OAuthApi::class.java)
                val token = oauth.accessToken(appId, secret, resp.code)
                token to oauth.userInfo(token.accessToken.orEmpty(), token.openid.orEmpty())
            } catch (e: Exception) {
                error(null, e)
                return@launch
            }
            success(result)
        }
    }

    private fun finishLogin() {
        loginSuccess = null
        loginError = null
    }
}
