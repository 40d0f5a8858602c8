package com.welsalia.common.data.bean

/**
 * An order the server opened for a good: what the chosen pay channel needs to collect the
 * payment, [orderInfo] for Alipay or [wxPayBean] for WeChat Pay.
 */
data class PayOrder(
    val orderNo: String? = null,
    val payChannel: PayChannel? = null,
    val orderInfo: String? = null,
    val wxPayBean: WxPayBean? = null
)
