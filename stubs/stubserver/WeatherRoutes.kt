package stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The backend's weather endpoints (app.network.WeatherApi), answered in the AES envelope for the
 * `adCode` asked, from the data file `stubs/stubserver/weather.json` (on the class path as
 * /stubserver/weather.json through the pom's `<resources>`). Per adcode the file holds `air`,
 * `index` (weather index), `life` (life indices), `days` and `hours`; `days` is repeated from
 * today for as many days as asked (fxDate yyyy-MM-dd), `hours` from the current hour for 24
 * hours (fxTime with its offset). An adcode not in the file gets the error answer
 * [CODE_NO_CITY].
 */
object WeatherRoutes {

    const val CODE_NO_CITY = 404

    private const val PREFIX = "app-centre/app/weather/"

    fun addTo(server: StubServer) {
        @Suppress("UNCHECKED_CAST")
        val cities = StubServer.fromJson(
            WeatherRoutes::class.java.getResource("/stubserver/weather.json")!!.readText()
        ) as Map<String, Map<String, Any?>>

        fun answer(part: (Map<String, Any?>) -> Any?) = StubServer.Handler { request ->
            val city = cities[request.query["adCode"]]
                ?: return@Handler StubServer.Answer.error(CODE_NO_CITY, "暂无该城市天气")
            StubServer.Answer.encrypted(StubServer.toJson(part(city)))
        }

        server.route(PREFIX + "day/thirty", answer { days(it, 30) })
            .route(PREFIX + "day/fifteen", answer { days(it, 15) })
            .route(PREFIX + "hour", answer(::hours))
            .route(PREFIX + "air", answer { it["air"] })
            .route(PREFIX + "indices/life", answer { it["life"] })
            .route(PREFIX + "indices/weather", answer { it["index"] })
    }

    private fun days(city: Map<String, Any?>, count: Int): List<Map<String, Any?>> {
        val pattern = city.list("days")
        val today = LocalDate.now()
        return List(count) { i -> pattern[i % pattern.size] + ("fxDate" to today.plusDays(i.toLong()).toString()) }
    }

    private fun hours(city: Map<String, Any?>): List<Map<String, Any?>> {
        val pattern = city.list("hours")
        val hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).atZone(ZoneId.systemDefault())
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX")
        return List(24) { i -> pattern[i % pattern.size] + ("fxTime" to hour.plusHours(i.toLong()).format(format)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.list(key: String) = this[key] as List<Map<String, Any?>>
}
