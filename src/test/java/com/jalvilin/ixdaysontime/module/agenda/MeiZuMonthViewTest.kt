/*
 * Checks that MeiZuMonthView, plugged into a CalendarView through the month_view attribute,
 * reports a tap and a page turn in the right order. The view is measured 700 px wide, laid out and
 * drawn once offscreen. Both listeners then append strings to one list, so the last assert checks
 * content and order together: the tapped Saturday as a click, then the new month, then that
 * month's 1st selected without a click.
 */
package com.jalvilin.ixdaysontime.module.agenda

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View.MeasureSpec
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jalvilin.ixdaysontime.R
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeiZuMonthViewTest {

    @Test
    fun tapAndPagingReportTheSelectedDay() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.month_view, MeiZuMonthView::class.java.name).build()
        val calendarView = CalendarView(RuntimeEnvironment.getApplication(), attrs)
        calendarView.measure(
            MeasureSpec.makeMeasureSpec(700, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        calendarView.layout(0, 0, 700, calendarView.measuredHeight)
        val monthView = calendarView.getChildAt(1) as MeiZuMonthView
        monthView.draw(Canvas(Bitmap.createBitmap(700, monthView.height, Bitmap.Config.ARGB_8888)))

        val events = mutableListOf<String>()
        calendarView.setOnMonthChangeListener { year, month -> events += "month $year-$month" }
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                events += "select ${calendar.year}-${calendar.month}-${calendar.day} $isClick"
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {}
        })

        // The first row's Saturday (column 6) is the 8th less the weekday (Sunday = 1) of the 1st.
        val year = calendarView.curYear
        val month = calendarView.curMonth
        // For example, when the 1st is a Wednesday (DAY_OF_WEEK 4) the Saturday is the 4th.
        val saturday = 8 - GregorianCalendar(year, month - 1, 1)[java.util.Calendar.DAY_OF_WEEK]
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // With 700 px split into seven columns of 100 px, x = 650 falls in column 6; y =
            // height / 12 is the middle of the first row when the view holds six rows.
            monthView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 650f, monthView.height / 12f, 0))
        }
        calendarView.scrollToNext(true)

        // curMonth is 1-based, so passing it as the 0-based month gives the next month; for
        // December 2024 it yields 1 January 2025, so nextMonth is 1.
        val next = GregorianCalendar(year, month, 1)
        val nextYear = next[java.util.Calendar.YEAR]
        val nextMonth = next[java.util.Calendar.MONTH] + 1
        assertEquals(
            listOf(
                "select $year-$month-$saturday true",
                "month $nextYear-$nextMonth",
                "select $nextYear-$nextMonth-1 false"
            ),
            events
        )
    }
}
