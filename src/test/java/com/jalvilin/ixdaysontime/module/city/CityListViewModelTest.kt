/*
 * Tests CityListViewModel on the three cities saved before each test and the API from
 * WeatherBackend, with the Ahzy backend up for the whole class.
 */
package com.jalvilin.ixdaysontime.module.city

import com.jalvilin.ixdaysontime.module.home.RegionStore
import com.welsalia.common.AhzyBackend
import com.welsalia.common.AhzyBackend.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.WeatherBackend
import testsupport.WeatherBackend.beijing
import testsupport.WeatherBackend.guangzhou
import testsupport.WeatherBackend.shanghai

@RunWith(RobolectricTestRunner::class)
class CityListViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AhzyBackend.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = AhzyBackend.stop()
    }

    private lateinit var viewModel: CityListViewModel

    @Before
    fun setUp() {
        WeatherBackend.saveRegions(beijing, shanghai, guangzhou)
        viewModel = CityListViewModel(RuntimeEnvironment.getApplication(), WeatherBackend.api())
    }

    @Test
    fun eachRowCarriesItsCitysFirstHourlyForecast() {
        // Each row pairs a region with its forecast, which arrives later, so the wait is for three
        // rows that all hold one.
        waitUntil { viewModel.regions.value!!.size == 3 && viewModel.regions.value!!.all { it.second != null } }
        // Rows keep the saved order.
        assertEquals(listOf("110100", "310100", "440100"), viewModel.regions.value!!.map { it.first.code })
        assertEquals("16°C", viewModel.regions.value!![0].second!!.tempLabel)
    }

    @Test
    fun aTapOutsideEditModeMovesTheCityToTheFront() {
        // Outside edit mode a tap returns true and reorders the store: Guangzhou moves from last
        // to first, and the rest keep their order.
        assertTrue(viewModel.toggleRegion(guangzhou))
        assertEquals(listOf(guangzhou, beijing, shanghai), RegionStore.regionsFlow.value)
    }
}
