package stubserver

import app.net.RetrofitClient
import java.net.HttpURLConnection
import java.net.URL

/**
 * What a pay channel's server does after a payment: tells the app's backend (the stub server at
 * RetrofitClient.baseUrl, route `ahzy/vip/notify`) that the order was paid. Sent by the billing
 * stand-ins (com.alipay.sdk.app.PayTask, wechat.WeChatAppStandIn) only in their paid mode.
 */
object PaymentNotice {

    fun paid(orderNo: String) {
        val connection = URL(RetrofitClient.baseUrl + "ahzy/vip/notify?orderNo=" + orderNo).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.close()
        connection.inputStream.use { it.readBytes() }
        connection.disconnect()
    }
}
