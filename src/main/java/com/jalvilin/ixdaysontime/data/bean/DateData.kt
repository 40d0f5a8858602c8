package com.jalvilin.ixdaysontime.data.bean

import lunar.LunarDate

/**
 * One cell of the calendar page's month grid.
 *
 * @param ts the day's time in milliseconds
 * @param gregorianMonth the solar day of the month
 * @param lunarMonth lunar month 1-12
 * @param lunarDay lunar day 1-30
 * @param month the day's month less the shown month: 0 for the shown month
 * @param isSelected whether this is the selected day
 */
data class DateData(
    val ts: Long,
    val gregorianMonth: Int,
    val lunarMonth: Int,
    val lunarDay: Int,
    val month: Int,
    val isSelected: Boolean
) {
    /** The solar day, e.g. "5". */
    val dayEx: String get() = gregorianMonth.toString()

    /** The lunar day under it; the first day of a lunar month shows the month, e.g. "正月". */
    val day2Ex: String
        get() = if (lunarDay == 1) LunarDate.monthName(lunarMonth) + "月" else LunarDate.dayName(lunarDay)

    /** The full lunar date, e.g. "正月初一". */
    val day2Ex2: String get() = LunarDate.monthName(lunarMonth) + "月" + LunarDate.dayName(lunarDay)

    val selected: Boolean get() = isSelected

    val mOffset: Int get() = month
}
