/*
 * Declares the backend endpoints as Retrofit suspend functions, so each call runs in a coroutine
 * and either returns the unwrapped data or throws. AhzyModules builds one instance through
 * AhzyApiClient, and the view models look it up from Koin each time they use it.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginResp
import com.welsalia.common.data.bean.PayOrder
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.statistics.db.entity.StatisticsEntity
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The framework's backend: account, feedback, statistics, audit ad, update and VIP calls. Answers come in the
 * `{code, data, msg}` envelope (jsonadapter.ResponseAdapterFactory reads `data`, or throws with
 * `msg`); calls after a sign-in carry its token ([AhzyApiClient]).
 */
interface AhzyApi {

    /**
     * Reads the account belonging to the token that the client attaches to the request.
     */
    @GET("ahzy/user/info")
    suspend fun getUserInfo(): User

    /**
     * The returned data is typed Any? because callers only need to know whether the call
     * succeeded.
     */
    @POST("ahzy/user/logout")
    suspend fun logout(): Any?

    @POST("ahzy/user/login")
    suspend fun login(@Body loginReq: LoginReq, @Query("loginId") loginId: String): LoginResp<User>

    /**
     * The refresh token travels as a query parameter rather than in the body.
     */
    @POST("ahzy/user/token/refresh")
    suspend fun refreshToken(@Query("refreshToken") refreshToken: String): LoginResp<User>

    /**
     * The two identifiers go in the query string and the sign-in details in the body.
     */
    @POST("ahzy/user/login/phone-one-key")
    suspend fun phoneOneKeyLogin(
        @Query("umAppkey") umAppkey: String,
        @Query("verifyId") verifyId: String,
        @Body loginReq: LoginReq
    ): LoginResp<User>

    @POST("ahzy/user/login/phone-code")
    suspend fun phoneCodeLogin(@Query("loginId") loginId: String, @Body loginReq: LoginReq): LoginResp<User>

    /**
     * Fetches the ad material used while auditing.
     */
    @GET("ahzy/audit/ad-material")
    suspend fun getAuditAdMaterial(): AuditAdMaterialResp

    /**
     * channel may be null. AhzyMineViewModel sends its installed versionCode and treats a returned
     * versionCode that is greater as an available update.
     */
    @GET("ahzy/app/update")
    suspend fun getUpdateInfo(
        @Query("channel") channel: String?,
        @Query("versionCode") versionCode: Int
    ): UpdateInfo

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody

    /**
     * The returned data is ignored; only success or an exception matters.
     */
    @POST("ahzy/feedback")
    suspend fun feedback(@Body feedback: Feedback): Any?

    @POST("ahzy/statistics")
    suspend fun statistics(@Body entities: List<StatisticsEntity>): Any?

    @GET("ahzy/vip/goods")
    suspend fun getGoodList(): List<GoodInfo>

    /**
     * payChannel is the enum name, for example "ALIPAY". AhzyVipViewModel sends 0 when the good
     * has no id.
     */
    @POST("ahzy/vip/order")
    suspend fun createOrder(@Query("goodId") goodId: Long, @Query("payChannel") payChannel: String): PayOrder
}
