/*
 * Drives CalendarFragment against a stub server, paging back to March 2024, tapping days and
 * paging on to April. Each test opens the page by having a plain activity start it, then builds
 * the FragmentContainerActivity from the intent that start left behind. The grid's list is filled
 * after a diff off the main thread, so every check of grid contents first waits for the adapter to
 * match the view model's days.
 */
package com.jalvilin.ixdaysontime.module.calendar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.EventBusUtil
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CalendarFragmentTest {

    private lateinit var server: StubServer
    private lateinit var page: CalendarFragment

    @Before
    fun openTheCalendarPage() {
        server = StubServer.start().useAsAppBackend()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBusUtil.with(host).startFragment(CalendarFragment::class.java)
        val container = Robolectric.buildActivity(
            FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity
        ).setup().get()
        page = container.supportFragmentManager.fragments.single() as CalendarFragment
    }

    @After
    fun stop() {
        server.stop()
        // Cleared after each test so no almanac URL property carries over to the next one.
        System.clearProperty(CalendarViewModel.ALMANAC_URL_PROPERTY)
    }

    /**
     * Depth-first search for the first TextView whose whole text equals [text]; returns null when
     * none matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The texts of the grid's cell at [position]. */
    private fun cell(position: Int): List<String> {
        val row = page.mViewBinding.rvMonth.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
        // The row's first child holds the day number as its second child, and the row's own second
        // child is the lunar label, giving pairs such as 25 and 十六.
        val day = row.getChildAt(0) as ViewGroup
        return listOf((day.getChildAt(1) as TextView).text.toString(), (row.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun march2024StartsOnFebruary25In42CellsAndTheTappedDayShowsItsYiAndJi() {
        val today = Calendar.getInstance()
        // Months from March 2024 to now, with Calendar.MONTH counted from 0: in June 2025 that is
        // 12 + 5 - 2 = 15 taps back.
        repeat((today[Calendar.YEAR] - 2024) * 12 + today[Calendar.MONTH] - Calendar.MARCH) {
            page.mViewBinding.ivLast.performClick()
        }
        val month: RecyclerView = page.mViewBinding.rvMonth
        // The title is set at once; the grid takes the month's days after its list diff, off the main thread.
        waitUntil {
            page.view!!.withText("2024年03月") != null && month.adapter!!.itemCount == page.viewModel.days.value!!.size
        }
        // Six weeks of seven days, from 25 February to 6 April.
        assertEquals(42, month.adapter!!.itemCount)
        val weekdays = page.mViewBinding.rvWeek
        assertEquals("周日", (weekdays.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        // the fifth of March: the tenth cell
        month.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        // Position 9 because 2024 is a leap year: 25 to 29 February take positions 0 to 4, so 1
        // March is 5 and 5 March is 9. The yi and ji texts come from the almanac, so the wait is
        // for both to appear.
        waitUntil {
            page.view!!.withText("出行 纳财 开市") != null && page.view!!.withText("嫁娶 安葬") != null
        }
        assertEquals("正月廿五", page.mViewBinding.tvLunar.text.toString())
        assertEquals(listOf("25", "十六"), cell(0))
        assertEquals(listOf("6", "廿八"), cell(41))

        // the seventh, which the almanac doesn't serve, keeps none of the fifth's
        month.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        // Position 11 is 7 March by the same count.
        waitUntil { page.mViewBinding.tvLunar.text.toString() == "正月廿七" }
        assertEquals(null, page.view!!.withText("出行 纳财 开市"))

        page.mViewBinding.ivNext.performClick()
        // the diff of the seventh's grid may still be running: wait for the month's days
        waitUntil {
            page.view!!.withText("2024年04月") != null &&
                (month.adapter as CommonAdapter<*>).currentList == page.viewModel.days.value
        }
        // April 2024 begins on a Monday, so its grid opens with Sunday 31 March.
        assertEquals(listOf("31", "廿二"), cell(0))
    }
}
