/*
 * Swaps the base address of outgoing requests on demand: a non-empty REPLACE-BASE-URL header turns
 * every occurrence of baseUrl in the full URL text into the header value before the chain
 * continues.
 */
package net.landevex

import java.io.IOException
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 使用Interceptor替换BaseUrl
 */
@Deprecated("recommend using @Url")
class BaseUrlInterceptor(val baseUrl: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val headerValue = request.header(BASE_URL_HEADER)
        Logger.e("intercept, request: $request")
        // If baseUrl does not appear in the URL, the request goes out unchanged; the header itself
        // stays on the request.
        if (headerValue != null && headerValue.isNotEmpty()) {
            request = request.newBuilder()
                .url(
                    request.url.toString()
                        .replace(baseUrl, headerValue)
                )
                .build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val BASE_URL_HEADER: String = "REPLACE-BASE-URL"
    }
}
