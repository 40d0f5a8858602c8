package com.welsalia.wechatloginpay.bean

/** The fields of a WeChat Pay request (the SDK's PayReq), as this module takes them. */
data class WxPayBean(
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val packageValue: String?,
    val sign: String?
)
