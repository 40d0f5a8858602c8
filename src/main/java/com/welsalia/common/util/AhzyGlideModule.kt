/*
 * Routes Glide's GlideUrl image loads through an OkHttp client that adds a Referer header to each
 * request. The header value comes from getBaseUrl, which subclasses can override; it is read on
 * every request, not once when the client is built.
 */
package com.welsalia.common.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

abstract class AhzyGlideModule: AppGlideModule(){

    open fun getBaseUrl():String{
        return "http://app-api.example"
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val url = getBaseUrl()
                    val builder = chain.request().newBuilder()
                    builder.addHeader("Referer", url)
                    return chain.proceed(builder.build())
                }
            })
            .build()

         // Using replace rather than append makes this client handle GlideUrl loads in place of
         // Glide's default loader.
         registry.replace(GlideUrl::class.java, InputStream::class.java,
            com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client))

    }

}
