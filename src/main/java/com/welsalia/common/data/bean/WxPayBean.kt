package com.welsalia.common.data.bean

/** The fields of a WeChat Pay request, as the server signs them. */
data class WxPayBean(
    val appId: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val nonceStr: String? = null,
    val timeStamp: String? = null,
    val packageValue: String? = null,
    val sign: String? = null
)
