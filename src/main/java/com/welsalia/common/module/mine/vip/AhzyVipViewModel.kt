package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import autologin.DownloadTask
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.PayOrder
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.wechatloginpay.WechatLoginPay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.resume

/**
 * The VIP page's model: the goods the server sells ([goodList], the first one selected), the pay
 * channels ([payChannelEnableList], [payChannel]) and the payment: an order from the server, paid
 * through Alipay or WeChat Pay; whatever the payment answers, the account is read again from the
 * server, and [isVip] is what it says.
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val payChannel = MutableLiveData(PayChannel.ALIPAY)

    val payChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(PayChannel.values()) }

    val goodList = MutableLiveData<List<GoodInfoWrap>>(emptyList())

    val isVip = MutableLiveData(AhzyLib.isVip(app))

    private val ahzyApi: AhzyApi
        get() = KoinJavaComponent.get(AhzyApi::class.java)

    private val wechat: DownloadTask = WechatLoginPay().also {
        it.register(app, app.getString(R.string.ahzy_wechat_app_id), app.getString(R.string.ahzy_wechat_app_secret))
    }

    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }

    fun selectGood(good: GoodInfoWrap) {
        goodList.value?.forEach { it.select.set(it === good) }
    }

    fun loadGoods() {
        launch {
            ahzyApi.getGoodList()
        }.onSuccess { goods ->
            goodList.value = goods.mapIndexed { index, good -> GoodInfoWrap(good).apply { select.set(index == 0) } }
        }
    }

    /**
     * Pays for the selected good with the chosen channel from [activity]; [onResult] gets whether
     * the account is a member afterwards. False (nothing done) when no good is selected.
     */
    fun pay(activity: Activity, onResult: (Boolean) -> Unit): Boolean {
        val good = goodList.value?.firstOrNull { it.select.get() }?.goodInfo ?: return false
        val channel = payChannel.value ?: PayChannel.ALIPAY
        launch {
            val order = ahzyApi.createOrder(good.id ?: 0L, channel.name)
            collect(activity, channel, order)
            AhzyLib.refreshUserInfo()
            AhzyLib.isVip(app)
        }.onSuccess { vip ->
            isVip.value = vip
            onResult(vip)
        }.onError {
            onResult(false)
        }
        return true
    }

    /** Reads the account again from the server (after a payment made elsewhere). */
    fun recheckVip(onResult: (Boolean) -> Unit) {
        launch {
            AhzyLib.refreshUserInfo()
            AhzyLib.isVip(app)
        }.onSuccess { vip ->
            isVip.value = vip
            onResult(vip)
        }
    }

    /**
     * Hands [order] to the pay channel and waits for its answer. The answer itself decides
     * nothing: the server learns of a payment from the channel, and the account says it.
     */
    private suspend fun collect(activity: Activity, channel: PayChannel, order: PayOrder) {
        when (channel) {
            PayChannel.ALIPAY -> withContext(Dispatchers.IO) {
                PayTask(activity).payV2(order.orderInfo.orEmpty(), true)
            }
            PayChannel.WEPAY -> suspendCancellableCoroutine<Unit> { continuation ->
                val bean = order.wxPayBean
                if (bean == null) {
                    continuation.resume(Unit)
                } else {
                    wechat.pay(bean) { _, _, _ -> if (continuation.isActive) continuation.resume(Unit) }
                }
            }
        }
    }
}
