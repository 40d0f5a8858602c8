/*
 * Date and time helpers built on Calendar and SimpleDateFormat: field getters for epoch millis,
 * current-time versions that pass nowMillis(), day arithmetic, same-day checks, and formatting and
 * parsing between millis and pattern strings. Each getter creates a new Calendar.getInstance(), so
 * results follow the device's default zone and locale. Months are 1..12 at the API and are
 * converted to Calendar's 0-based months inside monthOf and dateTimeToMillis. Each current*
 * function reads the clock separately, so combining several of them near midnight can mix two
 * instants.
 */
package com.pelnedor.vest8.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun currentYear(): Int = yearOf(nowMillis())

fun currentMonth(): Int = monthOf(nowMillis())

fun currentDayOfWeek(): Int = dayOfWeekOf(nowMillis())

fun currentSecond(): Int = secondOf(nowMillis())

fun currentHourOfDay(): Int = hourOfDay(nowMillis())

fun currentMinute(): Int = minuteOf(nowMillis())

fun currentDayOfMonth(): Int = dayOfMonthOf(nowMillis())

/**
 * Calendar carries the change into month and year and keeps the time of day, so 31 January plus 1
 * gives 1 February at the same clock time.
 */
fun addDays(millis: Long, offset: Int): Long {
    return Calendar.getInstance().run {
        time = Date(millis)
        add(Calendar.DAY_OF_MONTH, offset)
        timeInMillis
    }
}

fun yearOf(millis: Long): Int {
    return Calendar.getInstance().run {
        setTimeInMillis(millis)
        get(Calendar.YEAR)
    }
}

//get 1 means sunday
fun dayOfWeekOf(millis: Long): Int {
    return Calendar.getInstance().run {
        time = Date(millis)
        get(Calendar.DAY_OF_WEEK)
    }
}

/**
 * The else branch covers values outside SUNDAY..SATURDAY, although dayOfWeekOf only returns 1..7.
 */
fun weekdayName(date: Long): String {
    val curDateWeek = dayOfWeekOf(date)
    return when (curDateWeek) {
        Calendar.SUNDAY -> "星期日"
        Calendar.MONDAY -> "星期一"
        Calendar.TUESDAY -> "星期二"
        Calendar.WEDNESDAY -> "星期三"
        Calendar.THURSDAY -> "星期四"
        Calendar.FRIDAY -> "星期五"
        Calendar.SATURDAY -> "星期六"
        else -> "星期日"
    }
}


fun hourOfDay(millis: Long): Int {
    return Calendar.getInstance().run {
        setTimeInMillis(millis)
        get(Calendar.HOUR_OF_DAY)
    }
}


fun minuteOf(millis: Long): Int {
    return Calendar.getInstance().run {
        setTimeInMillis(millis)
        get(Calendar.MINUTE)
    }
}

fun dayOfMonthOf(millis: Long): Int {
    return Calendar.getInstance().run {
        setTimeInMillis(millis)
        get(Calendar.DAY_OF_MONTH)
    }
}

fun secondOf(millis: Long): Int {
    return Calendar.getInstance().run {
        setTimeInMillis(millis)
        get(Calendar.SECOND)
    }
}

// month, 1..12
fun monthOf(millis: Long): Int {
    return Calendar.getInstance().run {
        setTimeInMillis(millis)
        get(Calendar.MONTH) + 1
    }
}

/**
 * Starts at today's local midnight and then shifts by whole days: offset 0 gives today
 * 00:00:00.000, and -1 gives yesterday's midnight.
 */
fun dayOffsetStartMillis(offset: Int): Long {
    val todayDate = dateToMillis(currentYear(), currentMonth(), currentDayOfMonth())
    return Calendar.getInstance().run {
        time = Date(todayDate)
        add(Calendar.DAY_OF_MONTH, offset)
        timeInMillis
    }
}

fun isToday(millis: Long): Boolean {
    return yearOf(millis) == currentYear() &&
            monthOf(millis) == currentMonth() &&
            dayOfMonthOf(millis) == currentDayOfMonth()
}

/**
 * Yesterday is the current instant stepped back one calendar day, so any moment within that local
 * day matches.
 */
fun isYesterday(millis: Long): Boolean {
    val yesterDay = addDays(nowMillis(), -1)
    return yearOf(millis) == yearOf(yesterDay) &&
            monthOf(millis) == monthOf(yesterDay) &&
            dayOfMonthOf(millis) == dayOfMonthOf(yesterDay)
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun convertToLocalTime(utcTime: Long): Long {
    val utcFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    val utcDate = utcFormat.parse(utcTime.formatDate("yyyyMMddHHmmssSSS")) ?: return 0L
    val localFormatter = SimpleDateFormat("yyyyMMddHHmmssSSS")
    localFormatter.timeZone = TimeZone.getDefault()
    return localFormatter.format(utcDate.time).parseMillis("yyyyMMddHHmmssSSS")
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun convertTimeZone(time: Long, zoneOffset: Int): Long {
    val utcFormat = SimpleDateFormat("yyyyMMddHHmmssSSS")
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    val utcDate = utcFormat.parse(time.formatDate("yyyyMMddHHmmssSSS")) ?: return 0L
    val localFormatter = SimpleDateFormat("yyyyMMddHHmmssSSS")
    // Builds ids such as GMT+8 or GMT-5, where the minus sign comes from the number itself. With
    // the same round trip as convertToLocalTime, the result is time plus zoneOffset hours, so 8
    // adds 28,800,000.
    localFormatter.timeZone = TimeZone.getTimeZone("GMT" + (if (zoneOffset >= 0) "+" else "") + zoneOffset)
    return localFormatter.format(utcDate.time).parseMillis("yyyyMMddHHmmssSSS")
}

/**
 * Parses in the default zone. If parsing fails, it prints the stack trace and returns the current
 * time instead of 0.
 */
fun String.parseMillis(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    val sdf = SimpleDateFormat(pattern)
    return try {
        sdf.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        Date()
    }?.time ?: 0L
}

@SuppressLint("SimpleDateFormat")
fun Long.formatDate(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    val format1 = SimpleDateFormat(pattern)
    return format1.format(Date(this))
}

fun dateToMillis(
    year: Int = currentYear(),
    month: Int = currentMonth(),
    dayOfMonth: Int = currentDayOfMonth(),
): Long {
    return dateTimeToMillis(year, month, dayOfMonth, 0, 0, 0)
}

fun dateTimeToMillis(
    year: Int = currentYear(),
    month: Int = currentMonth(),
    dayOfMonth: Int = currentDayOfMonth(),
    hourOfDay: Int = currentHourOfDay(),
    minute: Int = currentMinute(),
    second: Int = currentSecond()
): Long {
    val calendar = Calendar.getInstance()
    // Calendar is lenient by default, so out-of-range values roll over; for example, month 13
    // gives January of the next year.
    calendar.set(year, month - 1, dayOfMonth, hourOfDay, minute, second)
    // set() leaves the milliseconds from getInstance(), so they must be cleared to get exact whole
    // seconds.
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

@SuppressLint("SimpleDateFormat")
fun daysInMonth(year: Int, month: Int): Int {
    val calendar = Calendar.getInstance()
    // 先置为 1 号，避免当前日期超出目标月份天数时进位到下个月
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar[Calendar.YEAR] = year
    // For month 2 in a leap year the result is 29, and for month 4 it is 30.
    calendar[Calendar.MONTH] = month - 1
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

fun Long.toUtcMillis(): Long {
    val cai = Calendar.getInstance()
    cai.timeInMillis = this
    // Subtracts the zone offset and daylight-saving offset in effect at this instant; in UTC+8
    // with no daylight saving, this is 28,800,000 ms.
    cai.add(Calendar.MILLISECOND, -(cai[Calendar.ZONE_OFFSET] + cai[Calendar.DST_OFFSET]))
    return cai.timeInMillis
}

fun nowMillis() = System.currentTimeMillis()
