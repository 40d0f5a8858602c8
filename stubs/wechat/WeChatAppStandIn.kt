// Stand-in for the WeChat app on the device, which the WeChat SDK (served) hands sign-in and
// payment requests to. Plain: it answers a sign-in as a user who confirms and a payment as unpaid.
package wechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog
import com.welsalia.wechatloginpay.WechatUtil
import java.util.concurrent.atomic.AtomicInteger
import stubserver.PaymentNotice

/**
 * An IWXAPI whose WeChat app is always installed and answers at once, on the main thread, the way
 * WeChat does: it hands its answer, in the SDK's own bundle format, to the app's callback
 * activity, i.e. to [WechatUtil.handleIntent].
 *
 * - a sign-in request (SendAuth) is confirmed: errCode 0 and a fresh code, which the OAuth
 *   routes of the stub server (stubserver.WeChatRoutes) trade for the one stand-in user;
 * - a payment (PayReq) is not paid: errCode ERR_USER_CANCEL, unless a test has set [paid]: then
 *   the app's backend is told of it (stubserver.PaymentNotice) and the answer is ERR_OK.
 *
 * [install] makes WechatUtil use it.
 */
class WeChatAppStandIn(private val context: Context, private val appId: String) : IWXAPI {

    override fun registerApp(appId: String?): Boolean = true

    override fun registerApp(appId: String?, flags: Long): Boolean = true

    override fun unregisterApp() {}

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
        val extras = intent?.extras ?: return false
        val resp: BaseResp = when (extras.getInt("_wxapi_command_type")) {
            ConstantsAPI.COMMAND_SENDAUTH -> SendAuth.Resp(extras)
            ConstantsAPI.COMMAND_PAY_BY_WX -> PayResp(extras)
            else -> return false
        }
        handler?.onResp(resp)
        return true
    }

    override fun isWXAppInstalled(): Boolean = true

    override fun getWXAppSupportAPI(): Int = Int.MAX_VALUE

    override fun openWXApp(): Boolean = true

    override fun sendReq(req: BaseReq?): Boolean {
        val resp: BaseResp = when (req) {
            is SendAuth.Req -> SendAuth.Resp().apply {
                errCode = BaseResp.ErrCode.ERR_OK
                code = "code-" + codes.incrementAndGet()
                state = req.state
            }
            is PayReq -> PayResp().apply {
                errCode = if (paid) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL
                prepayId = req.prepayId
                // WeChat Pay's server tells the app's backend of the payment (the stub server's
                // orders are their prepay ids)
                if (paid) PaymentNotice.paid(req.prepayId)
            }
            else -> return false
        }
        resp.transaction = req.transaction
        val extras = Bundle().also { resp.toBundle(it) }
        Handler(Looper.getMainLooper()).post { WechatUtil.handleIntent(Intent().putExtras(extras)) }
        return true
    }

    override fun sendResp(resp: BaseResp?): Boolean = false

    override fun detach() {}

    override fun setLogImpl(log: ILog?) {}

    companion object {
        private val codes = AtomicInteger()

        /** Whether payments succeed; false (unpaid) unless a test sets it. */
        @Volatile
        @JvmStatic
        var paid = false

        @JvmStatic
        fun install() {
            WechatUtil.apiFactory = { context, appId -> WeChatAppStandIn(context, appId) }
        }
    }
}
