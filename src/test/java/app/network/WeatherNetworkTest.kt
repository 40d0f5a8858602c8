/*
 * Runs the weather networking code against a local stub server, which is started once for the
 * class and registered as the app backend. After all tests, the server stops and the base-URL
 * system property is cleared. One test drives ResponseDecryptInterceptor through a plain OkHttp
 * client. The others call WeatherApi through a RetrofitClient subclass that adds the same
 * interceptor.
 */
package app.network

import app.net.RetrofitClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.IOException
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WeatherNetworkTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start().useAsAppBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // The base-URL property points at this server, so it is cleared once the server has
            // stopped.
            System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
        }
    }

    private fun fetch(path: String): String {
        val client = OkHttpClient.Builder().addInterceptor(ResponseDecryptInterceptor(emptyMap())).build()
        // Returns the response body as the interceptor leaves it, so the assertions see the opened
        // JSON rather than the raw reply.
        return client.newCall(Request.Builder().url(server.baseUrl + path).build()).execute().body!!.string()
    }

    @Test
    fun interceptorOpensTheEnvelopeAndPassesAnErrorThrough() {
        assertEquals(
            """{"code":200,"data":{"aqi":"150","category":"轻度污染","level":"3","primary":"PM2.5"},"msg":"success"}""",
            fetch("app-centre/app/weather/air?adCode=110100")
        )
        // An error reply keeps its shape after the interceptor: code 404, data null, and the
        // message text.
        assertEquals(
            """{"code":404,"data":null,"msg":"暂无该城市天气"}""",
            fetch("app-centre/app/weather/air?adCode=999999")
        )
    }

    /** The client NetworkConfig builds: RetrofitClient with the decrypt interceptor, on the base-URL setting. */
    private val api = object : RetrofitClient() {
        // Adds the interceptor to the OkHttp builder that RetrofitClient uses, so Retrofit parses
        // the opened JSON.
        override fun configureOkHttp(builder: OkHttpClient.Builder) {
            builder.addInterceptor(ResponseDecryptInterceptor(emptyMap()))
        }
    }.genRetrofitClient().create(WeatherApi::class.java)

    @Test
    fun weatherApiReturnsTheServedDaysAndHours() = runBlocking {
        val days = api.getDailyForecast15("110100")
        assertEquals(15, days.size)
        // The first day must be today's date. %tF formats year-month-day, so only the date part is
        // compared.
        assertEquals(String.format("%tF", Date()), String.format("%tF", days[0].fxDate))
        assertEquals("12" to "20", days[0].tempMin to days[0].tempMax)
        val hour = api.getHourlyForecast("110100").first().fxTime
        // The first hour must be the current hour with the minutes reading 00, because the minutes
        // are formatted from the returned value.
        assertEquals(String.format("%tF %<tH:00", Date()), String.format("%tF %<tH:%<tM", hour))
    }

    @Test
    fun anErrorCodeFailsTheCall() {
        // Through Retrofit, the 404 reply becomes an IOException whose message is the server's msg
        // text.
        val error = assertThrows(IOException::class.java) { runBlocking { api.getAirQuality("999999") } }
        assertEquals("暂无该城市天气", error.message)
    }
}
