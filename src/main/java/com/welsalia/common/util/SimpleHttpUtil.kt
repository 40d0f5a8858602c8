/*
 * Builds simple HTTP requests with a fluent builder and sends them through a ServerTimeService and
 * a Moshi instance resolved from Koin, returning the JSON-decoded body wrapped in a Result. The
 * three factory functions choose GET, form POST or JSON POST. Callers chain addHeader and
 * addParam, then call execute.
 */
package com.welsalia.common.util

import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import servertime.ServerTimeService

object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }
    /**
     * body is read only for Post, where true sends params as a JSON body instead of form fields.
     */
    class SimpleRequest(val url: String, val method: SimpleRequestMethod, val body: Boolean = false) {
        var headers: MutableMap<String, String> = mutableMapOf()
        var params: MutableMap<String, Any> = mutableMapOf()
        fun addHeader(key: String, value: String): SimpleRequest {
            headers[key] = value
            return this
        }

        fun addParam(key: String, value: Any): SimpleRequest {
            params[key] = value
            return this
        }

        // Sends the request and parses the response body as JSON into T
        suspend inline fun <reified T> execute(): Result<T> {
            // Moshi is resolved outside runCatching, so a missing binding throws instead of
            // producing a failed Result.
            val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java)
            return runCatching {
                val service = KoinJavaComponent.get<ServerTimeService>(ServerTimeService::class.java)
                val response = if (method == SimpleRequestMethod.Get) {
                    // Values are stringified for query and form use, e.g. the Int 5 becomes "5".
                    service.get(url, params.mapValues { it.value.toString() }, headers)
                } else {
                    if (!body) {
                        service.postForm(url, params.mapValues { it.value.toString() }, headers)
                    } else {
                        // The whole params map is serialized, so value types survive, e.g. 5 stays
                        // a JSON number.
                        val postJson = moshi.adapter<Map<String, Any>>(object : TypeToken<Map<String, Any>>() {}.type).toJson(params)
                        service.postJson(url, postJson.toRequestBody("application/json".toMediaTypeOrNull()), headers)
                    }
                }
                // Code and message are captured first so the null-body error can report them.
                val code = response.code()
                val message = response.message()
                if (!response.isSuccessful) throw HttpException(response)
                // use closes the body after it is read.
                val responseBody = response.body()?.use { it.string() } ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
                // T::class.java drops generic arguments, and a JSON null fails at !!, which
                // runCatching turns into a failure.
                moshi.adapter(T::class.java).fromJson(responseBody)!!
            }
        }
    }

    fun get(url: String) = SimpleRequest(url, SimpleRequestMethod.Get)
    fun postJson(url: String) = SimpleRequest(url, SimpleRequestMethod.Post, true)
    fun postForm(url: String) = SimpleRequest(url, SimpleRequestMethod.Post)
}
