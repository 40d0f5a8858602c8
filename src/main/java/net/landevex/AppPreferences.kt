package net.landevex

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The first interceptor of every client RetrofitClient builds. The app keeps no request
 * preference of its own here, so requests go on unchanged.
 */
class AppPreferences : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
