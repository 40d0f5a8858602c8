package com.welsalia.common.data.bean

/**
 * The server's answer to a sign-in: the token every later call carries, the token that renews
 * it, and the account.
 */
data class LoginResp<T>(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val user: T? = null
)
