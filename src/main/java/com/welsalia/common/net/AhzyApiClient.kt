package com.welsalia.common.net

import app.net.RetrofitClient
import okhttp3.OkHttpClient

/**
 * Builds the [AhzyApi] the Koin module binds: the app's Retrofit client (base URL from
 * RetrofitClient.baseUrl) whose requests carry the sign-in token, when there is one, in the
 * header [HEADER_TOKEN].
 */
class AhzyApiClient(private val token: () -> String?) : RetrofitClient() {

    override fun configureOkHttp(builder: OkHttpClient.Builder) {
        super.configureOkHttp(builder)
        builder.addInterceptor { chain ->
            val value = token()
            val request = chain.request()
            chain.proceed(
                if (value.isNullOrEmpty()) request else request.newBuilder().header(HEADER_TOKEN, value).build()
            )
        }
    }

    fun create(): AhzyApi = genRetrofitClient().create(AhzyApi::class.java)

    companion object {
        const val HEADER_TOKEN = "token"
    }
}
