package app.network

import android.app.Application
import app.net.genRetrofitClient
import com.welsalia.base.net.interceptor.HttpLoggingInterceptor
import com.welsalia.common.AhzyApplication
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import servertime.BaseRetrofitClient
import servertime.DownloadTask
import servertime.HeaderProvider
import servertime.UrlScheme

class NetworkConfig : BaseRetrofitClient() {

    /**
     * 配置OkHttp客户端
     */
    override fun configureClient(builder: OkHttpClient.Builder) {
        if (UrlScheme.SCHEME == "https") {
            builder.hostnameVerifier(DownloadTask.hostnameVerifier())
            builder.sslSocketFactory(
                DownloadTask.sslSocketFactory(),
                DownloadTask.trustManager()
            )
        }
        builder.addInterceptor(ResponseDecryptInterceptor(HeaderProvider.commonHeaders()))
        // 配置日志拦截器
        val interceptor = HttpLoggingInterceptor()
        val ahzyApplication = KoinJavaComponent.inject(Application::class.java).value as AhzyApplication
        interceptor.level = if (ahzyApplication.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(interceptor)
    }

    /**
     * 天气数据相关API
     */
    fun createWeatherApi(): WeatherApi {
        return genRetrofitClient("https://app-api.example/")
            .create(WeatherApi::class.java)
    }



}
