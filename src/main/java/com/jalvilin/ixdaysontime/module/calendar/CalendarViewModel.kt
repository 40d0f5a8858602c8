/*
 * Drives a month calendar screen. One Calendar field holds the selected day, and every change to
 * it goes through refreshCalendar, which publishes the timestamp, title, selected day and a
 * Sunday-aligned grid of whole weeks into LiveData. Each refresh then starts fetchEvents, which
 * reads the day's two almanac lists from a web page on the IO dispatcher and posts them as a pair.
 */
package com.jalvilin.ixdaysontime.module.calendar

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvilin.ixdaysontime.data.bean.DateData
import com.jalvilin.ixdaysontime.module.base.MYBaseViewModel
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

class CalendarViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Shared state: changed by selectDate, previousMonth and nextMonth, and read by
     * refreshCalendar, fetchEvents and toDateData.
     */
    val calendar = Calendar.getInstance()
    val timestamp: MutableLiveData<Long> = MutableLiveData(0L)
    val selectedDate: MutableLiveData<DateData> = MutableLiveData<DateData>(null)
    val monthTitle: MutableLiveData<String> = MutableLiveData("")
    val days: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    /**
     * Holds the texts of the two class lists in fetchEvents, in that order; both are empty while
     * loading or after a failure.
     */
    val events: MutableLiveData<Pair<String, String>> = MutableLiveData("" to "")
    val weekDayNames: List<String>

    init {
        val calendar = Calendar.getInstance()
        // Starting at Sunday and stepping one day at a time gives seven short names from Sunday to
        // Saturday, in the same order as the grid.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        weekDayNames = (0 until 7).map {
            val week = calendar.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.SHORT,
                Locale.CHINA
            ) ?: ""
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            week
        }
        refreshCalendar()
    }

    fun selectDate(dateData: DateData) {
        calendar.timeInMillis = dateData.ts
        refreshCalendar()
    }

    fun previousMonth() {
        // Calendar.add clamps the day of month, so March 31 minus one month becomes the last day
        // of February.
        calendar.add(Calendar.MONTH, -1)
        refreshCalendar()
    }

    fun nextMonth() {
        calendar.add(Calendar.MONTH, 1)
        refreshCalendar()
    }

    /**
     * Sets LiveData values directly, so it must run on the main thread.
     */
    fun refreshCalendar() {
        timestamp.value = calendar.timeInMillis
        monthTitle.value = String.format("%1\$tY年%1\$tm月", calendar.timeInMillis)
        selectedDate.value = calendar.toDateData()

        // 从周日开始
        val start = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.SUNDAY
            timeInMillis = calendar.timeInMillis
            set(Calendar.DAY_OF_MONTH, 1)
            // Steps back to the Sunday on or before the 1st: if the 1st is a Tuesday (3), it moves
            // back 2 days.
            add(Calendar.DAY_OF_MONTH, -this[Calendar.DAY_OF_WEEK] + 1)
        }
        val end = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.SUNDAY
            timeInMillis = calendar.timeInMillis
            add(Calendar.MONTH, 1)
            set(Calendar.DAY_OF_MONTH, 0)
            // Moves past that week's Saturday: a Wednesday (4) last day advances 4 days to the
            // next Sunday, which the loop excludes.
            add(Calendar.DAY_OF_MONTH, 8 - this[Calendar.DAY_OF_WEEK])
        }
        val days: MutableList<DateData> = mutableListOf()
        // For a month running from Tuesday the 1st to Wednesday the 30th, this gives 2 + 30 + 3 =
        // 35 cells.
        do {
            days.add(start.toDateData())
            start.add(Calendar.DAY_OF_MONTH, 1)
        } while (start.timeInMillis < end.timeInMillis)
        this.days.value = days

        fetchEvents()
    }

    private var eventsJob: Job? = null

    // Loads the selected day's almanac entries from the web page into events
    fun fetchEvents() {
        // Cloned so later navigation cannot change the date this request asks for.
        val day = calendar.clone() as Calendar
        events.value = "" to ""
        // Cancelling the old job and checking isActive before posting stop an earlier, slower
        // response from overwriting the newer day.
        eventsJob?.cancel()
        eventsJob = viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val response = Request.Builder()
                    .get()
                    .url(
                        almanacUrl + String.format(
                            "%tF__wannianrili/",
                            day.time
                        )
                    )
                    .header(
                        "User-Agent",
                        "Mozilla/5.0 (Linux; Android 13; SM-G981B) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Mobile Safari/537.36"
                    )
                    .build()
                    .run { OkHttpClient().newCall(this) }
                    .execute()

                response.body?.string()?.let { content ->
                    Jsoup.parse(content).body()?.getElementById(
                        "wnrl_k_you_id_" + (day[Calendar.DAY_OF_MONTH] - 1)
                    )?.run {
                        listOf(
                            "wnrl_k_you_id_wnrl_yi_neirong",
                            "wnrl_k_you_id_wnrl_ji_neirong"
                        ).map { cls ->
                            getElementsByClass(cls).firstOrNull()?.children()
                                ?.joinToString(" ") { it.ownText() } ?: ""
                        }.let { texts ->
                            if (isActive) events.postValue(texts.first() to texts.last())
                        }
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    /**
     * month is the difference of the month fields, so it is 0 only for days in the shown month.
     * isSelected needs an exact timestamp match, which a grid day meets because it keeps the
     * calendar's time of day.
     */
    fun Calendar.toDateData() = LunarCalendar.instance().lunarFields(this).run {
        DateData(
            ts = timeInMillis,
            gregorianMonth = this@toDateData[Calendar.DAY_OF_MONTH],
            lunarMonth = get("month") as Int,
            lunarDay = get("day") as Int,
            month = this@toDateData[Calendar.MONTH] - calendar[Calendar.MONTH],
            isSelected = this@toDateData.timeInMillis == calendar.timeInMillis
        )
    }

    companion object {
        /** The system property that names the almanac site the day's 宜/忌 page is read from. */
        const val ALMANAC_URL_PROPERTY = "app.almanacUrl"

        /**
         * Used when the property is unset; almanacUrl rereads the property on every request.
         */
        const val DEFAULT_ALMANAC_URL = "https://wannianrili.bmcx.com/"

        /** The almanac site: [ALMANAC_URL_PROPERTY] when set, else [DEFAULT_ALMANAC_URL]. */
        val almanacUrl: String get() = System.getProperty(ALMANAC_URL_PROPERTY) ?: DEFAULT_ALMANAC_URL
    }
}
