package com.jalvilin.ixdaysontime.module.city

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.jalvilin.ixdaysontime.module.home.RegionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.WeatherBackend

@RunWith(RobolectricTestRunner::class)
class CityViewModelTest {

    private lateinit var viewModel: CityViewModel

    @Before
    fun setUp() {
        WeatherBackend.start(RuntimeEnvironment.getApplication())
        WeatherBackend.saveRegions()
        viewModel = CityViewModel(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        WeatherBackend.stop()
    }

    @Test
    fun aProvinceOpensItsCitiesAndACityIsSavedAtTheFront() {
        assertTrue(viewModel.hotRegions.value!!.any { it.code == "110100" })
        val zhejiang = viewModel.pickList.value!!.first.single { it.name == "浙江省" }

        assertFalse(viewModel.confirmRegion(zhejiang))
        val cities = viewModel.pickList.value!!.second
        assertTrue(cities.isNotEmpty() && cities.all { it.code!!.startsWith("33") })
        val hangzhou = cities.single { it.code == "330100" }
        assertEquals("浙江省 杭州市", hangzhou.nameEx)

        assertTrue(viewModel.confirmRegion(hangzhou))
        assertEquals("330100", RegionStore.regionsFlow.value.first().code)
        assertTrue(viewModel.handleBack())
        assertTrue(viewModel.pickList.value!!.second.isEmpty())
        assertFalse(viewModel.handleBack())
    }

    @Test
    fun theQueryIsMatchedAsTextNotAsAPattern() {
        viewModel.query.value = "("
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), viewModel.resultList.value)

        viewModel.query.value = "杭"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("杭" to "浙江省 杭州市"), viewModel.resultList.value!!.map { it.first to it.second.nameEx })

        viewModel.onClearQuery()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.resultList.value)
    }
}
