/*
 * Walks CityViewModel's two-level picker. A province opens its cities, a city is saved at the
 * front of the stored regions, and back closes the city level before it reports nothing left to
 * close.
 */
package com.jalvilin.ixdaysontime.module.city

import com.jalvilin.ixdaysontime.module.home.RegionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.WeatherBackend

@RunWith(RobolectricTestRunner::class)
class CityViewModelTest {

    private lateinit var viewModel: CityViewModel

    @Before
    fun setUp() {
        WeatherBackend.saveRegions()
        viewModel = CityViewModel(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aProvinceOpensItsCitiesAndACityIsSavedAtTheFront() {
        assertTrue(viewModel.hotRegions.value!!.any { it.code == "110100" })
        // pickList pairs the provinces (first) with the open province's cities (second).
        val zhejiang = viewModel.pickList.value!!.first.single { it.name == "浙江省" }

        // Confirming a province returns false and fills the city level with codes that start with
        // 33.
        assertFalse(viewModel.confirmRegion(zhejiang))
        val cities = viewModel.pickList.value!!.second
        assertTrue(cities.isNotEmpty() && cities.all { it.code!!.startsWith("33") })
        val hangzhou = cities.single { it.code == "330100" }
        assertEquals("浙江省 杭州市", hangzhou.nameEx)

        assertTrue(viewModel.confirmRegion(hangzhou))
        assertEquals("330100", RegionStore.regionsFlow.value.first().code)
        // The first back clears the city list and returns true; the second has nothing to close.
        assertTrue(viewModel.handleBack())
        assertTrue(viewModel.pickList.value!!.second.isEmpty())
        assertFalse(viewModel.handleBack())
    }
}
