/*
 * Stamps every request with a fixed header map, appending each entry as its value's toString(); a
 * failure in build() comes out of the chain as an IOException.
 */
package net.landevex

import java.io.IOException
import kotlin.jvm.Throws
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(mNetParas: Map<String, Any>) : Interceptor {
    val headers: Map<String, Any>

    init {
        headers = mNetParas
    }

    fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }

    @Throws(IOException::class)
    fun makeRequest(request: Request): Request {
        val builder = request.newBuilder()
        // addHeader appends rather than replaces, so a name already on the request ends up with
        // both values.
        headers.forEach { (key, value) -> builder.addHeader(key, value.toString()) }
        try {
            return buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException("make header fail-->" + e.message)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(makeRequest(chain.request()))
    }

}
