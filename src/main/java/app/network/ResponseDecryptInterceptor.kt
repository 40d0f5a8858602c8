/*
 * Implements an OkHttp interceptor that adds the given headers to each request and, for successful
 * responses, replaces an encrypted JSON object in the body with its decrypted text. The body is
 * parsed as a Resp envelope whose data holds iv and content. That content is decrypted with
 * AesUtils, then spliced back with a regex so the rest of the envelope is kept.
 */
package app.network

import com.jalvilin.ixdaysontime.util.AesUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import jsonadapter.ResponseAdapterFactory
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 响应解密拦截器
 * 负责解密服务器返回的加密数据
 */
class ResponseDecryptInterceptor(private val headers: Map<String, Any?>) : Interceptor {

    /**
     * Built on first use and reused for every response this interceptor handles.
     */
    private val moshi : Moshi by lazy { Moshi.Builder()
        .add(ResponseAdapterFactory())
        .build() }



    @OptIn(ExperimentalStdlibApi::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // 添加请求头
        val requestBuilder = chain.request().newBuilder()
        headers.forEach { (key, value) ->
            value?.toString()?.let { requestBuilder.addHeader(key, it) }
        }
        val response = chain.proceed(requestBuilder.build())
        Logger.tag("OkHttp.AES")
            .d("~~~ ${response.code} ~ ${response.request.url}")
        var decryptedResponse: Response? = null
        // Unsuccessful responses and null bodies are returned unchanged, without their body being
        // read.
        if (response.isSuccessful) {
            response.body?.string()?.let { responseBody ->
                val data = moshi.adapter<Resp<Encrypted>>().fromJson(responseBody)?.data
                if (data != null) {
                    val content = AesUtils.decrypt(
                        data.content,
                        data.iv
                    )
                    if (content != null) {
                        // 用解密后的内容替换第一个冒号后的加密对象
                        val regex = "(?<=:)\\{[\\s\\S]*?\\}".toRegex()
                        // escapeReplacement keeps any dollar sign or backslash in the decrypted
                        // text literal instead of reading it as a group reference.
                        val replaced = responseBody.replace(regex, Regex.escapeReplacement(content))
                        if (replaced != null) {
                            Logger.tag("OkHttp.AES")
                                .d("~~~ ${response.request.url}\n${replaced}\n~~~~~~~~~~~~~~~~~~~~")
                            decryptedResponse = response.newBuilder()
                                .body(replaced.toResponseBody())
                                .build()
                        }
                    }
                }
                if (decryptedResponse != null) {
                    return decryptedResponse
                }
                // The body has been read, so an answer left as it is goes on with a copy of it.
                return response.newBuilder().body(responseBody.toResponseBody(response.body?.contentType())).build()
            }
        }

        return response
    }

    /**
     * 加密数据载体
     * @property iv 初始化向量
     * @property content 加密内容
     */
    data class Encrypted(
        val iv: String,
        val content: String
    )

    /**
     * API响应数据结构
     * @property code 响应状态码
     * @property data 数据
     * @property msg 消息
     */
    data class Resp<T>(
        val code: Int,
        val data: T?,
        val msg: String?
    )
}
