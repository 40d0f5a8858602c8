/*
 * Checks that a weather code maps to its icon, background and second icon, that 103 uses the 101
 * background, that null falls back to the 999 icons, and the AQI ratio.
 */
package weather.model

import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.module.home.getWeatherIcons
import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherBeansTest {

    @Test
    fun weatherCodesMapToIconBackgroundAndSecondIcon() {
        assertEquals(
            Triple(R.drawable.ic_home_weather_305_1, R.drawable.bg_home_weather_305, R.drawable.ic_home_weather_305_2),
            305.getWeatherIcons()
        )
        assertEquals(R.drawable.bg_home_weather_101, 103.getWeatherIcons().second)
        assertEquals(
            Triple(R.drawable.ic_home_weather_999, R.drawable.bg_home_weather_100, R.drawable.ic_home_weather_999),
            null.getWeatherIcons()
        )
    }

    @Test
    fun aqiRatioIsAqiOverFiveHundred() {
        // The ratio is 150 / 500 = 0.3, compared with zero tolerance.
        assertEquals(0.3f, Air("150").getAqiRatio(), 0f)
    }
}
