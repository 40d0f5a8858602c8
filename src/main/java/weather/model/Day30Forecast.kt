/*
 * Wraps one forecast day and derives display text, a today/tomorrow/weekday label and icon styling
 * from its fields. Mutable selected and remark still count in equals and hashCode.
 */
package weather.model

import com.jalvilin.ixdaysontime.module.home.getWeatherIcons
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.SHORT
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.days

data class Day30Forecast(
    val fxDate: Date = Date(),
    val iconDay: String = "",
    val iconNight: String = "",
    val precip: String = "",
    val tempMax: String = "",
    val tempMin: String = "",
    val textDay: String = "",
    val textNight: String = "",
    var selected: Boolean = false,
    var remark: String? = null,
    val cityName: String? = null
) {
    /**
     * The 1$ index reuses fxDate for both fields, so March 5 yields "03/05".
     */
    val monthDay: String get() = String.format("%1\$tm/%1\$td", fxDate)

    /**
     * A non-null remark replaces the two-digit day number, e.g. "05".
     */
    val displayDay: String get() = remark ?: String.format("%td", fxDate)

    /**
     * Each read reparses iconDay and calls getWeatherIcons anew, taking one part of its triple.
     */
    val tempIcon
        get() = iconDay.toIntOrNull().getWeatherIcons().third

    val tempColor
        get() = iconDay.toIntOrNull().getWeatherIcons().second

    val tempBackground
        get() = iconDay.toIntOrNull().getWeatherIcons().first

    // Icon codes from 300 up to (but not including) 500
    val isSevereAqi: Boolean get() {
        val code = iconDay.toIntOrNull()
        // E.g. "305" gives true, while "500" or "abc" gives false.
        return code != null && code in 300 until 500
    }

    val relativeDayLabel: String
        get() {
            // %tF gives yyyy-MM-dd, so matching is by calendar day; tomorrow is now plus 24 hours.
            val todayStr = String.format("%tF", System.currentTimeMillis())
            val currentDateStr = String.format("%tF", fxDate)
            return when {
                todayStr == currentDateStr -> "今天"
                String.format("%tF", System.currentTimeMillis() + 1.days.inWholeMilliseconds) == currentDateStr -> "明天"
                else -> toCalendar().getDisplayName(DAY_OF_WEEK, SHORT, Locale.CHINA)
            }
        }

    fun toCalendar(): Calendar = Calendar.getInstance().apply { time = fxDate }

    val textDayLabel get() = textDay

    /**
     * cityName is left out of this string.
     */
    override fun toString(): String =
        "Day30(fxDate=$fxDate, iconDay=$iconDay, iconNight=$iconNight, precip=$precip, tempMax=$tempMax, " +
            "tempMin=$tempMin, textDay=$textDay, textNight=$textNight, selected=$selected, remark=$remark)"
}
