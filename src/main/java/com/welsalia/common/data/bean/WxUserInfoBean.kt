package com.welsalia.common.data.bean

/** The WeChat profile of a signed-in user. */
data class WxUserInfoBean(
    val openid: String? = null,
    val nickname: String? = null,
    val sex: Int? = null,
    val headimgurl: String? = null,
    val unionid: String? = null
)
