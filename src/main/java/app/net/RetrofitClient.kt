/*
 * Builds Retrofit instances for the backend. genRetrofitClient first creates an OkHttp client with
 * millisecond timeouts, then wraps it in Retrofit with the shared Moshi converter. The two open
 * configure hooks run while building, so subclasses can add interceptors or converters and keep
 * the timeout and base URL logic. The base URL is read from a system property on each call,
 * falling back to the built-in address.
 */
package app.net

import adapter.DateJsonAdapter
import com.welsalia.base.net.convert.BaseJsonAdapterFactory
import com.welsalia.base.net.convert.CustomizeJsonAdapters
import retrofit2.converter.moshi.MoshiConverterFactory as JsonConverterFactory
import okhttp3.logging.HttpLoggingInterceptor
import com.squareup.moshi.Moshi
import jsonadapter.ResponseAdapterFactory
import net.landevex.AppPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.Date
import java.util.concurrent.TimeUnit

open class RetrofitClient {

    companion object {

        /**
         * Built once and shared by every Retrofit this class creates; Moshi consults factories in
         * the order added, so the base and response factories get the first chance at each type.
         */
        val moshi: Moshi = Moshi.Builder()
            .add(BaseJsonAdapterFactory.INSTANCE)
            .add(ResponseAdapterFactory())
            .add(Date::class.java, DateJsonAdapter())
            // 这里注册了自定义的 Adapter 给 Moshi
            .add(CustomizeJsonAdapters())
            .build()

        /**
         * Values are milliseconds, 10 * 1000 = 10 seconds each, matching the TimeUnit.MILLISECONDS
         * used in createOkHttpClient.
         */
        const val DEFAULT_CONNECT_TIMEOUT = 10 * 1000L
        const val DEFAULT_READ_TIMEOUT = 10 * 1000L
        const val DEFAULT_WRITE_TIMEOUT = 10 * 1000L

        /** System property that points the app at another backend, e.g. the local stub server. */
        const val BASE_URL_PROPERTY = "app.baseUrl"
        const val DEFAULT_BASE_URL = "https://app-api.example/"

        /** The backend address: [BASE_URL_PROPERTY] when set, else [DEFAULT_BASE_URL]. */
        val baseUrl: String get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
    }

    open fun configureRetrofit(builder: Retrofit.Builder) {
        builder.addConverterFactory(JsonConverterFactory.create(moshi))
    }

    open fun configureOkHttp(builder: OkHttpClient.Builder) {
        // Application interceptors run in the order added, so the logger sees each request as
        // AppPreferences passes it on.
        builder.addInterceptor(AppPreferences())
        HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
            level = HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(this)
        }
    }

    /**
     * Timeouts are set before configureOkHttp runs, so an override can still change them on the
     * same builder.
     */
    fun createOkHttpClient(
        connectTimeout: Long, readTimeout: Long, writeTimeout: Long
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            configureOkHttp(this)
        }.build()
    }

    /**
     * The baseUrl default is evaluated on each call, so setting the system property beforehand
     * switches the backend; Retrofit rejects a base URL whose path does not end with a slash.
     */
    fun genRetrofitClient(
        baseUrl: String = RetrofitClient.baseUrl,
        connectTimeout: Long = DEFAULT_CONNECT_TIMEOUT,
        readTimeout: Long = DEFAULT_READ_TIMEOUT,
        writeTimeout: Long = DEFAULT_WRITE_TIMEOUT
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createOkHttpClient(connectTimeout, readTimeout, writeTimeout))
            .apply {
                // The hook runs after the base URL and client are set, just before build.
                configureRetrofit(this)
            }.build()
    }
}
