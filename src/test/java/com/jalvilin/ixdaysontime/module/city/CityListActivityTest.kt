package com.jalvilin.ixdaysontime.module.city

import com.jalvilin.ixdaysontime.module.home.RegionStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.WeatherBackend
import testsupport.WeatherBackend.beijing
import testsupport.WeatherBackend.find
import testsupport.WeatherBackend.guangzhou
import testsupport.WeatherBackend.idleUntil
import testsupport.WeatherBackend.shanghai

@RunWith(RobolectricTestRunner::class)
class CityListActivityTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = WeatherBackend.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            WeatherBackend.stopServer(server)
        }
    }

    @Before
    fun setUp() {
        WeatherBackend.saveRegions(beijing, shanghai, guangzhou)
    }

    @Test
    fun editModeRemovesTappedCitiesButKeepsTheLast() {
        val activity = Robolectric.buildActivity(CityListActivity::class.java).setup().get()
        val list = activity.mViewBinding.recyclerView
        idleUntil { list.adapter!!.itemCount == 3 }

        find(activity.mViewBinding.root, "编辑").performClick()
        repeat(3) {
            idleUntil { true }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(guangzhou), RegionStore.regionsFlow.value)
    }

    @Test
    fun addGoesThroughTheRewardAdToCityPicking() {
        val activity = Robolectric.buildActivity(CityListActivity::class.java).setup().get()
        find(activity.mViewBinding.root, "添加城市").performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CityActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
