/*
 * Configures the shared Retrofit client's OkHttp builder with TLS settings for https, response
 * decryption with common headers and debug-only body logging, and builds the WeatherApi from it.
 */
package app.network

import android.app.Application
import app.net.RetrofitClient
import okhttp3.logging.HttpLoggingInterceptor
import com.welsalia.common.AhzyApplication
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import servertime.DownloadTask
import servertime.HeaderProvider
import servertime.UrlScheme

class NetworkConfig : RetrofitClient() {

    /**
     * 配置OkHttp客户端
     */
    override fun configureOkHttp(builder: OkHttpClient.Builder) {
        if (UrlScheme.SCHEME == "https") {
            builder.hostnameVerifier(DownloadTask.hostnameVerifier())
            builder.sslSocketFactory(
                DownloadTask.sslSocketFactory(),
                DownloadTask.trustManager()
            )
        }
        // Added before the logger, so it runs outside it: the logger sees requests with the common
        // headers and responses still encrypted.
        builder.addInterceptor(ResponseDecryptInterceptor(HeaderProvider.commonHeaders()))
        // 配置日志拦截器
        val interceptor = HttpLoggingInterceptor()
        val ahzyApplication = KoinJavaComponent.inject(Application::class.java).value as AhzyApplication
        // Full bodies are logged only when the app reports debug; otherwise logging is off.
        interceptor.level = if (ahzyApplication.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(interceptor)
    }

    /**
     * 天气数据相关API
     */
    fun createWeatherApi(): WeatherApi {
        return genRetrofitClient(baseUrl)
            .create(WeatherApi::class.java)
    }



}
