package com.jalvilin.ixdaysontime.module.calendar

import java.util.Calendar
import lunar.LunarDate

/**
 * Lunar fields of a solar day, for the calendar page's cells.
 */
class LunarCalendar private constructor() {

    /**
     * "month" (1-12) and "day" (1-30) of the lunar date that the calendar's day falls on. A leap
     * month gives the number of the month it follows.
     */
    fun lunarFields(calendar: Calendar): Map<String, Int> = LunarDate(
        calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]
    ).let { mapOf("month" to it.month, "day" to it.day) }

    companion object {
        private val INSTANCE = LunarCalendar()

        fun instance(): LunarCalendar = INSTANCE
    }
}
