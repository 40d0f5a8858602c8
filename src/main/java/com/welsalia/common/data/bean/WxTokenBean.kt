package com.welsalia.common.data.bean

import com.squareup.moshi.Json

/** WeChat's OAuth answer for a sign-in code. */
data class WxTokenBean(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "expires_in") val expiresIn: Long? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    val openid: String? = null,
    val scope: String? = null,
    val unionid: String? = null
)
