package com.jalvilin.ixdaysontime.module.city

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.location.LocationHelper
import com.amap.api.location.AMapLocation
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.data.bean.Region
import com.jalvilin.ixdaysontime.module.base.MYBaseViewModel
import com.jalvilin.ixdaysontime.module.home.RegionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * City picking: hot cities, the saved cities, provinces then their cities, search by name and the
 * located city, from the city list that ships with the app (res/raw/city_list.csv: adcode, name,
 * hot flag; a province's adcode ends in 0000, its cities share its first two digits).
 */
class CityViewModel(app: Application) : MYBaseViewModel(app) {

    private val provinces: List<Region>
    private val cities: List<Region>

    /** The search text, two-way bound to the search field. */
    val query = MutableStateFlow("")

    /** Search hits as (query, city); null while the query is blank, which hides the results. */
    val resultList = MutableLiveData<List<Pair<String, Region>>?>(null)

    /** The provinces and, once one is chosen, its cities (empty at the province level). */
    val pickList = MutableLiveData<Pair<List<Region>, List<Region>>>()

    /** The located city, null until a location is found. */
    val location = MutableLiveData<Region?>(null)

    val hotRegions = MutableLiveData<List<Region>>()
    val cityRegions = MutableLiveData<List<Region>>()

    init {
        val rows = app.resources.openRawResource(R.raw.city_list).bufferedReader().useLines { lines ->
            lines.drop(1).filter { it.isNotBlank() }.map { it.split(',') }.toList()
        }
        provinces = rows.filter { isProvince(it[0]) }.map { Region(it[0], it[1]) }
        val hot = mutableListOf<Region>()
        cities = rows.filterNot { isProvince(it[0]) }.map { row ->
            val province = provinces.find { it.code!!.take(2) == row[0].take(2) }?.name
            val nameEx = if (province == null || province == row[1]) row[1] else "$province ${row[1]}"
            Region(row[0], row[1], nameEx = nameEx).also { if (row.getOrNull(2) == "1") hot += it }
        }
        hotRegions.value = hot
        pickList.value = provinces to emptyList()

        query.onEach { text ->
            // The text is matched as it is, never as a pattern.
            resultList.value = if (text.isBlank()) null else cities
                .filter { it.nameEx.contains(text, ignoreCase = true) }
                .map { text to it }
        }.launchIn(viewModelScope)

        RegionStore.regionsFlow.onEach { cityRegions.value = it }.launchIn(viewModelScope)
    }

    private fun isProvince(code: String?) = code != null && code.endsWith("0000")

    /**
     * A province at the province level opens its cities and keeps the page (false); anything else
     * is saved at the head of the regions (true).
     */
    fun confirmRegion(region: Region): Boolean {
        val (level1, level2) = pickList.value!!
        if (level2.isEmpty() && isProvince(region.code)) {
            pickList.value = level1 to cities.filter { it.code!!.take(2) == region.code!!.take(2) }
            return false
        }
        RegionStore.addRegion(region)
        return true
    }

    /** A saved city is moved to the head of the regions. */
    fun confirmCity(region: Region): Boolean {
        RegionStore.addRegion(region)
        return true
    }

    /** Back from a province's cities to the provinces (true); at the province level, false. */
    fun handleBack(): Boolean {
        val (level1, level2) = pickList.value!!
        if (level2.isEmpty()) return false
        pickList.value = level1 to emptyList()
        return true
    }

    fun onClearQuery() {
        query.value = ""
    }

    /** The province tab: choose the province again. */
    fun onRetryLocation() {
        handleBack()
    }

    /**
     * Locates the device and sets [location] to the city its address names; a failed location
     * leaves it unchanged. [onDone] runs when the attempt ends either way.
     */
    fun requestLocation(onDone: () -> Unit) {
        launch {
            LocationHelper.startLocation(app)
            LocationHelper.requestLocation()
        }.onSuccess { fix ->
            regionOf(fix)?.let { location.value = it }
        }.onError {
            it.printStackTrace()
        }.onFinally {
            onDone()
        }
    }

    /** The city whose name the fix's address holds, the longest such name when several match. */
    private fun regionOf(fix: AMapLocation): Region? {
        val address = fix.OooOo0O() ?: return null
        return cities.filter { address.contains(it.name) }.maxByOrNull { it.name.length }
            ?.copy(isLocal = true)
    }
}
