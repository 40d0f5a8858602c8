/*
 * Implements LoginRepository by passing each call straight to AhzyApi and returning its result
 * unchanged.
 */
package com.welsalia.common

import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

class LoginRepositoryImpl : LoginRepository {

    /**
     * The getter resolves the API from Koin on every access, so Koin must be ready at the first
     * call rather than at construction.
     */
    private val ahzyApi: AhzyApi
        get() = KoinJavaComponent.get(AhzyApi::class.java)

    override suspend fun getUserInfo(): User {
        return ahzyApi.getUserInfo()
    }

    override suspend fun logout(): Any? {
        return ahzyApi.logout()
    }

    override suspend fun login(loginReq: LoginReq): LoginResp<User> {
        // A null loginId throws NullPointerException here before any request is sent.
        return ahzyApi.login(loginReq, loginReq.loginId!!)
    }

    override suspend fun refreshToken(refreshToken: String): LoginResp<User> {
        return ahzyApi.refreshToken(refreshToken)
    }

    override suspend fun phoneOneKeyLogin(umAppkey: String, verifyId: String, loginReq: LoginReq): LoginResp<User> {
        return ahzyApi.phoneOneKeyLogin(umAppkey, verifyId, loginReq = loginReq)
    }

    override suspend fun phoneCodeLogin(loginReq: LoginReq): LoginResp<User> {
        // A null loginId throws NullPointerException here before any request is sent.
        return ahzyApi.phoneCodeLogin(loginReq.loginId!!, loginReq = loginReq)
    }

}
