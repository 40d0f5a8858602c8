package lunar

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * The Chinese lunar date of a solar (Gregorian) day: lunar year, month (1-12, [isLeap] for the
 * intercalary month) and day (1-30). Covers the lunar years 1900 to 2100, that is the solar days
 * 1900-01-31 to 2101-01-28; a day outside them throws IllegalArgumentException.
 *
 * @param solarMonth 1-12
 */
class LunarDate(solarYear: Int, solarMonth: Int, solarDay: Int) {

    /** Today, in the default time zone. */
    constructor() : this(Calendar.getInstance())

    private constructor(today: Calendar) : this(
        today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH]
    )

    val year: Int
    val month: Int
    val day: Int
    val isLeap: Boolean

    init {
        var offset = epochDay(solarYear, solarMonth, solarDay) - FIRST_DAY
        require(offset >= 0) { "before 1900-01-31: $solarYear-$solarMonth-$solarDay" }
        var index = 0
        while (index < YEARS.size && offset >= yearLength(YEARS[index])) {
            offset -= yearLength(YEARS[index])
            index++
        }
        require(index < YEARS.size) { "after 2101-01-28: $solarYear-$solarMonth-$solarDay" }
        val info = YEARS[index]
        var slot = 0
        while (offset >= monthLength(info, slot)) {
            offset -= monthLength(info, slot)
            slot++
        }
        // A leap month follows the regular month of its number: with leap month 2 the slots
        // 0, 1, 2, 3 are the months 1, 2, leap 2, 3.
        val leapMonth = info shr 13
        year = 1900 + index
        isLeap = leapMonth != 0 && slot == leapMonth
        month = if (leapMonth != 0 && slot >= leapMonth) slot else slot + 1
        day = offset + 1
    }

    /** The month's name without 月, e.g. 正, 冬, 腊, 闰二. */
    fun lunarMonth(): String = (if (isLeap) "闰" else "") + monthName(month)

    /** The day's name, e.g. 初一, 初十, 十五, 廿三, 三十. */
    fun lunarDay(): String = dayName(day)

    companion object {
        private val MONTH_NAMES =
            arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
        private val DIGITS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
        private val TENS = arrayOf("初", "十", "廿", "三")

        /** Lunar month 1-12 as its name without 月. */
        fun monthName(month: Int): String = MONTH_NAMES[month - 1]

        /** Lunar day 1-30 as its name. */
        fun dayName(day: Int): String = when (day) {
            20 -> "二十"
            30 -> "三十"
            else -> TENS[(day - 1) / 10] + DIGITS[(day - 1) % 10]
        }

        private const val DAY_MS = 24L * 60 * 60 * 1000

        /**
         * One entry per lunar year from 1900: bit i (0-12) is set when the year's (i+1)-th month
         * has 30 days rather than 29; bits 13-16 hold the month a leap month follows (0: none, the
         * year has 12 months).
         */
        private val YEARS = intArrayOf(
        0x116d2, 0x00752, 0x00ea5, 0x0b64a, 0x0064b, 0x00a9b, 0x09556, 0x0056a, 0x00b59, 0x05752,
        0x00752, 0x0db25, 0x00b25, 0x00a4b, 0x0b4ab, 0x002ad, 0x0056b, 0x06b69, 0x00da9, 0x0fd92,
        0x00e92, 0x00d25, 0x0da4d, 0x00a56, 0x002b6, 0x095b5, 0x006d4, 0x00ea9, 0x05e92, 0x00e92,
        0x0cd26, 0x0052b, 0x00a57, 0x0b2b6, 0x00b5a, 0x006d4, 0x06ec9, 0x00749, 0x0f693, 0x00a93,
        0x0052b, 0x0ca5b, 0x00aad, 0x0056a, 0x09b55, 0x00ba4, 0x00b49, 0x05a93, 0x00a95, 0x0f52d,
        0x00536, 0x00aad, 0x0b5aa, 0x00db2, 0x00da4, 0x07d49, 0x00d4a, 0x10a95, 0x00a97, 0x00556,
        0x0cab5, 0x00ad5, 0x006d2, 0x08ea5, 0x00ea5, 0x0064a, 0x06c97, 0x00a9b, 0x0f55a, 0x0056a,
        0x00b69, 0x0b752, 0x00b52, 0x00b25, 0x0964b, 0x00a4b, 0x114ab, 0x002ad, 0x0056d, 0x0cb69,
        0x00da9, 0x00d92, 0x09d25, 0x00d25, 0x15a4d, 0x00a56, 0x002b6, 0x0e5b5, 0x006d5, 0x00ea9,
        0x0be92, 0x00e92, 0x00d26, 0x06a56, 0x00a57, 0x114d6, 0x0035a, 0x006d5, 0x0aec9, 0x00749,
        0x00693, 0x0952b, 0x0052b, 0x00a5b, 0x0555a, 0x0056a, 0x0fb55, 0x00ba4, 0x00b49, 0x0ba93,
        0x00a95, 0x0052d, 0x08a6d, 0x00ab5, 0x135aa, 0x005d2, 0x00da5, 0x0dd4a, 0x00e4a, 0x00c95,
        0x0952e, 0x00556, 0x00ab5, 0x055b2, 0x006d2, 0x0cea5, 0x00f25, 0x0064a, 0x0ac97, 0x004ab,
        0x0055b, 0x06ad6, 0x00b69, 0x17752, 0x00b52, 0x00b25, 0x0da4b, 0x00a4b, 0x004ab, 0x0a55b,
        0x005ad, 0x00b6a, 0x05b52, 0x00d92, 0x0fd25, 0x00d25, 0x00a55, 0x0b4ad, 0x004b6, 0x005b5,
        0x06daa, 0x00ec9, 0x11e92, 0x00e92, 0x00d26, 0x0ca56, 0x00a57, 0x004d6, 0x086d5, 0x00755,
        0x00749, 0x06e93, 0x00693, 0x0f52b, 0x0052b, 0x00a5b, 0x0b55a, 0x0056a, 0x00b65, 0x0974a,
        0x00b49, 0x11a95, 0x00a95, 0x0052d, 0x0caad, 0x00ab5, 0x005aa, 0x08ba5, 0x00da5, 0x00d4a,
        0x07c95, 0x00c96, 0x0f94e, 0x00556, 0x00ab5, 0x0b5b2, 0x006d2, 0x00ea5, 0x08e4a, 0x0068b,
        0x10c97, 0x004ab, 0x0055b, 0x0cad6, 0x00b6a, 0x00752, 0x09725, 0x00b45, 0x00a8b, 0x0549b,
        0x004ab
        )

        private val FIRST_DAY = epochDay(1900, 1, 31)

        private fun monthLength(info: Int, slot: Int) = 29 + (info shr slot and 1)

        private fun yearLength(info: Int) =
            29 * (if (info shr 13 == 0) 12 else 13) + Integer.bitCount(info and 0x1fff)

        private fun epochDay(year: Int, month: Int, day: Int): Int =
            GregorianCalendar(TimeZone.getTimeZone("UTC")).run {
                clear()
                set(year, month - 1, day)
                (timeInMillis / DAY_MS).toInt()
            }
    }
}
