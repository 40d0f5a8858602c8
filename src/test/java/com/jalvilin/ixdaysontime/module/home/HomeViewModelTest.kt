package com.jalvilin.ixdaysontime.module.home

import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.WeatherBackend
import testsupport.WeatherBackend.idleUntil

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private lateinit var viewModel: HomeViewModel

    @Before
    fun setUp() {
        WeatherBackend.start(RuntimeEnvironment.getApplication())
        viewModel = HomeViewModel(RuntimeEnvironment.getApplication(), WeatherBackend.api(server))
    }

    @After
    fun tearDown() {
        WeatherBackend.stop()
    }

    @Test
    fun refreshLoadsTheWeatherOfTheFirstSavedCity() {
        WeatherBackend.saveRegions(WeatherBackend.beijing, WeatherBackend.shanghai)
        viewModel.refresh()
        idleUntil {
            viewModel.hourList.value!!.isNotEmpty() && viewModel.day15Data.value!!.second.isNotEmpty() &&
                viewModel.airData.value != null && viewModel.indexData.value != null &&
                viewModel.lifeIndexList.value!!.isNotEmpty()
        }

        assertEquals(24, viewModel.hourList.value!!.size)
        assertEquals("16", viewModel.hour.value!!.temp)
        assertTrue(viewModel.hour.value!!.selected)
        assertEquals(15, viewModel.day15Data.value!!.second.size)
        assertEquals("12" to "20", viewModel.today.value!!.run { tempMin to tempMax })
        assertEquals("多云", viewModel.today2.value!!.textDay)
        assertEquals(0.3f, viewModel.airData.value!!.getAqiRatio())
        assertEquals("35", viewModel.indexData.value!!.humidity)
        assertEquals(8, viewModel.lifeIndexList.value!!.size)
    }

    @Test
    fun theToggleSwitchesChartAndRowsAndMoreSwitchesFourAndAllDays() {
        assertEquals(0, viewModel.day15Data.value!!.first)
        viewModel.onDay15ToggleClick()
        assertEquals(1, viewModel.day15Data.value!!.first)
        viewModel.onDay15MoreClick()
        assertEquals(2, viewModel.day15Data.value!!.first)
        viewModel.onDay15MoreClick()
        assertEquals(1, viewModel.day15Data.value!!.first)
        viewModel.onDay15MoreClick()
        viewModel.onDay15ToggleClick()
        assertEquals(0, viewModel.day15Data.value!!.first)
    }
}
