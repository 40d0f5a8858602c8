package com.welsalia.common.data.bean

/**
 * A sign-in request: [loginId] is the account's id at the sign-in service (the WeChat or QQ
 * openid), [loginType] that service's [LoginChannel] name; name and avatar fill a new account.
 */
data class LoginReq(
    val loginId: String? = null,
    val loginType: String? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null
)
