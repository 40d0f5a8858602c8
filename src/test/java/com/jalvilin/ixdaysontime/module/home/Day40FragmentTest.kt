/*
 * Opens HomeFragment, taps its forty-day entry and checks the Day40Fragment that follows the
 * reward ad. The page has a weekday header of seven, leading blank cells so today falls under its
 * weekday, and a today cell labelled 今天.
 */
package com.jalvilin.ixdaysontime.module.home

import android.app.Activity
import android.view.View
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.util.EventBusUtil
import com.welsalia.common.AhzyBackend
import com.welsalia.common.AhzyBackend.waitUntil
import java.util.Calendar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.WeatherBackend
import testsupport.WeatherBackend.find

@RunWith(RobolectricTestRunner::class)
class Day40FragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AhzyBackend.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = AhzyBackend.stop()
    }

    @Before
    fun setUp() {
        WeatherBackend.saveRegions(WeatherBackend.shanghai)
    }

    /**
     * Builds a FragmentContainerActivity from the next intent [host] started and returns its only
     * fragment.
     */
    private fun startedFragment(host: Activity) = Robolectric.buildActivity(
        FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity
    ).setup().get().supportFragmentManager.fragments.single()

    @Test
    fun homeOpensTheFortyDaysThroughTheRewardAdWithTheDaysPaddedByWeekday() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBusUtil.with(host).startFragment(HomeFragment::class.java)
        val home = startedFragment(host) as HomeFragment
        home.mViewBinding.vBGDay40.performClick()
        // The page opens only after the reward ad step, so the start is awaited.
        waitUntil { shadowOf(home.requireActivity()).peekNextStartedActivity() != null }
        val page = startedFragment(home.requireActivity()) as Day40Fragment

        // DAY_OF_WEEK counts from Sunday = 1, so a Wednesday gives three blanks and a Sunday none.
        val blanks = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        val month = page.mViewBinding.rvMonth
        // The grid holds the blanks plus 30 day cells.
        waitUntil { month.adapter!!.itemCount == blanks + 30 }
        assertEquals(7, page.mViewBinding.rvWeek.adapter!!.itemCount)
        // Measuring and laying out the list creates the view holders the lookups below need.
        month.measure(0, 0)
        month.layout(0, 0, 1080, 4000)
        for (i in 0 until blanks) {
            assertEquals(View.INVISIBLE, month.findViewHolderForAdapterPosition(i)!!.itemView.visibility)
        }
        // Today is the first cell after the blanks.
        val today = month.findViewHolderForAdapterPosition(blanks)!!.itemView
        assertEquals(View.VISIBLE, today.visibility)
        find(today, "今天")
    }
}
