package com.jalvilin.ixdaysontime.module.home

import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.WeatherBackend
import testsupport.WeatherBackend.idleUntil
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class Day40ViewModelTest {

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

    @Before
    fun setUp() {
        WeatherBackend.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        WeatherBackend.stop()
    }

    @Test
    fun theDaysArePaddedToTheirWeekdayAndTodayIsMarked() {
        WeatherBackend.saveRegions(WeatherBackend.shanghai)
        val viewModel = Day40ViewModel(RuntimeEnvironment.getApplication(), WeatherBackend.api(server))
        idleUntil { viewModel.paddedDays.value!!.isNotEmpty() && viewModel.countedDays.value!!.second.isNotEmpty() }

        // The served days start today, so the grid starts with one blank cell per weekday before it.
        val blanks = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        val cells = viewModel.paddedDays.value!!
        assertEquals(blanks + 30, cells.size)
        assertEquals(List(blanks) { null }, cells.take(blanks))
        assertEquals("今天", cells[blanks]!!.displayDay)
        assertEquals("上海市", viewModel.dayList.value!!.first().cityName)
        assertEquals(true, viewModel.countedDays.value!!.second.first().selected)
    }
}
