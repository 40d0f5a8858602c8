// Pending: move to src/test/java/... once module/calendar/CalendarViewModel.kt compiles
// (MYBaseViewModel needs LoginActivity, Step 6). Superseded by CalendarFragmentTest once that runs.
package com.jalvilin.ixdaysontime.module.calendar

import com.jalvilin.ixdaysontime.data.bean.DateData
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {

    private lateinit var server: StubServer
    private lateinit var viewModel: CalendarViewModel

    @Before
    fun start() {
        server = StubServer.start().useAsAppBackend()
        viewModel = CalendarViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(CalendarViewModel.ALMANAC_URL_PROPERTY)
    }

    /** A tap on the cell of [year]-[month]-[day] (month 1-12). */
    private fun tap(year: Int, month: Int, day: Int) = viewModel.selectDate(
        DateData(GregorianCalendar(year, month - 1, day).timeInMillis, day, 1, 1, 0, false)
    )

    private fun DateData.date() = String.format("%tF", ts)

    @Test
    fun theGridOfMarch2024StartsOnFebruary25AndHas42CellsWithLunarDays() {
        tap(2024, 3, 5)

        val days = viewModel.days.value!!
        assertEquals("2024年03月", viewModel.monthTitle.value)
        assertEquals(42, days.size)
        assertEquals("2024-02-25", days.first().date())
        assertEquals("2024-04-06", days.last().date())
        assertEquals(listOf(-1, 0, 1), days.map { it.mOffset }.distinct())
        // 2024-02-25 is the 16th of the first lunar month, 2024-03-10 the first of the second
        assertEquals("十六", days.first().day2Ex)
        assertEquals("二月", days.single { it.date() == "2024-03-10" }.day2Ex)
        assertEquals(listOf("2024-03-05"), days.filter { it.selected }.map { it.date() })
        assertEquals(listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六"), viewModel.weekDayNames)

        viewModel.nextMonth()
        assertEquals("2024年04月", viewModel.monthTitle.value)
        assertEquals("2024-03-31", viewModel.days.value!!.first().date())
        viewModel.previousMonth()
        viewModel.previousMonth()
        assertEquals("2024年02月", viewModel.monthTitle.value)
        assertEquals("2024-01-28", viewModel.days.value!!.first().date())
    }

    @Test
    fun theDaysYiAndJiComeFromTheServedAlmanacPage() {
        tap(2024, 3, 5)

        waitUntil { viewModel.events.value == ("出行 纳财 开市" to "嫁娶 安葬") }
    }
}
