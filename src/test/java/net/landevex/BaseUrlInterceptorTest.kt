/*
 * Runs two stub servers and checks that BaseUrlInterceptor sends a request to the base URL named
 * in its header, and that HeaderInterceptor adds its fixed headers to each request.
 */
package net.landevex

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BaseUrlInterceptorTest {

    private val named = StubServer.start()
    private val other = StubServer.start()

    @After
    fun stop() {
        named.stop()
        other.stop()
    }

    @Test
    fun theHeaderSwapsTheBaseUrlForTheHostItNames() {
        // Only the other server answers api/ping. A 200 therefore proves the header redirected the
        // call, and the request without the header, left on named, gets 404.
        other.route("api/ping") { StubServer.Answer.plain("\"other\"") }
        val client = OkHttpClient.Builder().addInterceptor(BaseUrlInterceptor(named.baseUrl)).build()

        fun get(header: String?): Pair<Int, String> {
            val request = Request.Builder().url(named.baseUrl + "api/ping")
                .apply { if (header != null) header(BaseUrlInterceptor.BASE_URL_HEADER, header) }
                .build()
            return client.newCall(request).execute().use { it.code to it.body!!.string() }
        }

        assertEquals(200 to "\"other\"", get(other.baseUrl))
        assertEquals(404, get(null).first)
    }

    @Test
    fun theHeaderInterceptorSendsItsHeaders() {
        named.route("api/echo") { req -> StubServer.Answer.plain("\"${req.headers["X-app"]}\"") }
        // The header value is the Int 7. It reaches the server as the text 7, which the echo route
        // wraps in quotes.
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(mapOf("X-app" to 7))).build()
        val request = Request.Builder().url(named.baseUrl + "api/echo").build()
        assertEquals("\"7\"", client.newCall(request).execute().use { it.body!!.string() })
    }
}
