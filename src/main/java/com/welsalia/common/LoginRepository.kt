package com.welsalia.common

import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.User

/** The account calls of the backend (AhzyConfig.createLoginRepository gives the one in use). */
interface LoginRepository {

    suspend fun getUserInfo(): User

    suspend fun logout(): Any?

    suspend fun login(loginReq: LoginReq): LoginResp<User>

    suspend fun refreshToken(refreshToken: String): LoginResp<User>

    suspend fun phoneOneKeyLogin(umAppkey: String, verifyId: String, loginReq: LoginReq): LoginResp<User>

    suspend fun phoneCodeLogin(loginReq: LoginReq): LoginResp<User>
}
