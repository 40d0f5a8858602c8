package autologin

import android.content.Context
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean

/**
 * The plug-in interface of a sign-in and payment module (the WeChat one is
 * com.welsalia.wechatloginpay.WechatLoginPay): [register] once with the service's app id and
 * secret, then [pay] and [login], whose callbacks get success, the result, the service's error
 * code and the failure.
 */
interface DownloadTask {

    fun register(context: Context, appID: String, secret: String)

    fun pay(wxPayBean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit)

    fun login(callback: (Boolean, Pair<WxTokenBean, WxUserInfoBean>?, Int?, Throwable?) -> Unit)
}
