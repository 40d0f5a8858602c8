/*
 * Tests CityListActivity with Beijing, Shanghai and Guangzhou saved in that order and the Ahzy
 * backend running for the whole class. Edit mode removes tapped cities while keeping one, and the
 * add button leads to CityActivity.
 */
package com.jalvilin.ixdaysontime.module.city

import com.jalvilin.ixdaysontime.module.home.RegionStore
import com.welsalia.common.AhzyBackend
import com.welsalia.common.AhzyBackend.waitUntil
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
import testsupport.WeatherBackend.beijing
import testsupport.WeatherBackend.find
import testsupport.WeatherBackend.guangzhou
import testsupport.WeatherBackend.shanghai

@RunWith(RobolectricTestRunner::class)
class CityListActivityTest {

    /**
     * One backend serves every test of the class; it starts before the first and stops after the
     * last.
     */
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
        WeatherBackend.saveRegions(beijing, shanghai, guangzhou)
    }

    @Test
    fun editModeRemovesTappedCitiesButKeepsTheLast() {
        val activity = Robolectric.buildActivity(CityListActivity::class.java).setup().get()
        val list = activity.mViewBinding.recyclerView
        waitUntil { list.adapter!!.itemCount == 3 }

        find(activity.mViewBinding.root, "编辑").performClick()
        // Each tap hits whatever row is first: the first two remove Beijing and Shanghai, and the
        // third lands on Guangzhou, the last city, which stays.
        repeat(3) {
            waitUntil { true }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(guangzhou), RegionStore.regionsFlow.value)
    }

    @Test
    fun addGoesThroughTheRewardAdToCityPicking() {
        val activity = Robolectric.buildActivity(CityListActivity::class.java).setup().get()
        find(activity.mViewBinding.root, "添加城市").performClick()
        // The add button goes through the reward ad first, so the start is awaited rather than
        // checked at once.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CityActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
