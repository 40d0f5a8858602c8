/*
 * Holds one hour of forecast and derives display values from it: icon resources from the numeric
 * icon code, a Celsius label such as "23°C" and a 24-hour time such as "14:05".
 */
package weather.model

import com.jalvilin.ixdaysontime.module.home.getWeatherIcons
import java.util.Date

data class HourlyForecast(
    val fxTime: Date = Date(),
    val icon: String = "",
    val temp: String = "",
    val text: String = "",
    var selected: Boolean = false
){
    /**
     * A non-numeric icon passes null to getWeatherIcons. A selected row uses the first resource
     * and other rows the third.
     */
    fun getIconRes() = icon.toIntOrNull().getWeatherIcons().let { if (selected) it.first else it.third }
    fun getFirstIconRes() = icon.toIntOrNull().getWeatherIcons().first
    fun getSecondIconRes() = icon.toIntOrNull().getWeatherIcons().second
    val tempLabel get() = "${temp}°C"
    val timeLabel get() = "%tR".format(fxTime)

    override fun toString() = "Hour24(fxTime=$fxTime, icon=$icon, temp=$temp, text=$text, selected=$selected)"
}
