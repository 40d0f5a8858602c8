/*
 * Checks HomeFragment's weather page for Beijing, saved before each test, against the Ahzy backend
 * kept up for the class. Each test opens the page through a plain activity and the
 * FragmentContainerActivity built from the intent it started. The sections load on their own, so
 * the first test waits for all of them before reading any text. The second test flips the
 * fifteen-day list between a horizontal chart and a vertical list of four rows or all rows.
 */
package com.jalvilin.ixdaysontime.module.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvilin.ixdaysontime.widget.LineChartDecoration
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.util.EventBusUtil
import com.welsalia.common.AhzyBackend
import com.welsalia.common.AhzyBackend.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class HomeFragmentTest {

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
        WeatherBackend.saveRegions(WeatherBackend.beijing)
    }

    /**
     * Builds the activity of [type] from the next intent [host] started.
     */
    private fun <T : Activity> started(host: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(host).nextStartedActivity).setup().get()

    private fun openHome(): HomeFragment {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBusUtil.with(host).startFragment(HomeFragment::class.java)
        val page = started(host, FragmentContainerActivity::class.java).supportFragmentManager.fragments.single()
        return page as HomeFragment
    }

    @Test
    fun showsTheCurrentHourlyAndFifteenDayWeatherOfTheSavedCity() {
        val page = openHome()
        val binding = page.mViewBinding
        // Waits for every section at once: 24 hours, 15 days, an air value of 150, 7 indices and 8
        // live items.
        waitUntil {
            binding.rvHour.adapter!!.itemCount == 24 && binding.rvDay15.adapter?.itemCount == 15 &&
                binding.tvAirValue.text.toString() == "150" && binding.rvIdx.adapter!!.itemCount == 7 &&
                binding.rvLive.adapter!!.itemCount == 8
        }

        assertEquals("北京市", binding.tvCity.text.toString())
        assertEquals("晴16°C", binding.tvOC.text.toString())
        assertEquals("最低12℃  /  最高20℃", binding.tvOCHigh.text.toString())
        assertEquals(0.3f, binding.ctAir.rate)
        find(binding.root, "今天/晴")
        find(binding.root, "明天/多云")
        find(binding.root, "湿度/35")
    }

    @Test
    fun theToggleSwitchesTheFifteenDaysBetweenChartFourRowsAndAll() {
        val binding = openHome().mViewBinding
        waitUntil { binding.rvDay15.adapter?.itemCount == 15 }
        val rv = binding.rvDay15
        // In chart mode the list draws through a LineChartDecoration.
        assertTrue(rv.getItemDecorationAt(0) is LineChartDecoration)

        // The header's second child is the toggle; list mode is vertical, shows four rows and has
        // no decoration.
        binding.clDay15.getChildAt(1).performClick()
        waitUntil { true }
        assertEquals(RecyclerView.VERTICAL, (rv.layoutManager as LinearLayoutManager).orientation)
        assertEquals(4, rv.adapter!!.itemCount)
        assertEquals(0, rv.itemDecorationCount)

        val more = find(binding.root, "更多") as TextView
        // 更多 expands the list to all 15 rows and relabels itself 折叠.
        more.performClick()
        waitUntil { true }
        assertEquals(15, rv.adapter!!.itemCount)
        assertEquals("折叠", more.text.toString())

        // Back in chart mode the list is horizontal and the more button is hidden.
        binding.clDay15.getChildAt(1).performClick()
        waitUntil { true }
        assertEquals(RecyclerView.HORIZONTAL, (rv.layoutManager as LinearLayoutManager).orientation)
        assertEquals(View.GONE, more.visibility)
    }
}
