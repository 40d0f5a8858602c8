/*
 * Implements an OkHttp interceptor that adds fixed headers, a millisecond timestamp header and an
 * AES-CBC encrypted, Base64 content header to every request before passing it down the chain.
 * intercept builds the new request through addEncryptedHeaders, which calls encryptContent and
 * then buildRequest.
 */
package app.network

import android.util.Base64
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EncryptHeaderInterceptor(private val headers: Map<String, Any?>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 添加请求头后继续请求
        val modifiedRequest = addEncryptedHeaders(chain.request())
        return chain.proceed(modifiedRequest)
    }

    /**
     * 添加加密头
     * @param originRequest 原始请求
     * @return 添加请求头后的请求
     */
    @Throws(IOException::class)
    private fun addEncryptedHeaders(originRequest: Request): Request {
        val builder = originRequest.newBuilder()
        try {
            // 添加原始请求头
            headers.forEach { (key, value) ->
                value?.toString()?.let { builder.addHeader(key, it) }
            }

            // 添加时间戳头
            val timestamp = System.currentTimeMillis().toString()
            builder.addHeader("timeStamp", timestamp)

            // 添加加密内容头
            val encrypted = encryptContent(
                timestamp + "CONTENT_SALT_PLACEHOLDER",
                timestamp + "aes"
            )
            builder.addHeader("content", encrypted)

            return buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure is rethrown as IOException, the type OkHttp lets interceptors throw to
            // fail the call.
            throw IOException("make header fail-->" + e.message)
        }
    }


    private fun encryptContent(content: String, iv: String): String {
        var encrypted: ByteArray? = null
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec("AES_KEY_16_BYTES".toByteArray(), "AES")
            val ivSpec = IvParameterSpec(iv.toByteArray())

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            encrypted = cipher.doFinal(content.toByteArray())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // NO_WRAP keeps the Base64 text on one line so it can be used as a header value.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * 根据Builder构建一个Request对象
     * @param builder Request.Builder对象
     * @return 构建好的Request对象
     */
    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }
}
