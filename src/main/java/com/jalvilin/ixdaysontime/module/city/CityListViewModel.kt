/*
 * Holds the stored regions, each paired with its latest hourly forecast, plus an edit-mode flag.
 * The init block follows RegionStore.regionsFlow and rebuilds the list on each emission. Regions
 * new to the list start a forecast load, and that load later fills in their entry. toggleRegion
 * adds or removes a region in RegionStore depending on isEdit.
 */
package com.jalvilin.ixdaysontime.module.city

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.WeatherApi
import com.jalvilin.ixdaysontime.data.bean.Region
import com.jalvilin.ixdaysontime.module.base.MYBaseViewModel
import com.jalvilin.ixdaysontime.module.home.RegionStore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import weather.model.HourlyForecast

class CityListViewModel(app: Application, private val api: WeatherApi) : MYBaseViewModel(app) {

    val regions: MutableLiveData<List<Pair<Region, HourlyForecast?>>> = MutableLiveData(emptyList())
    val isEdit = MutableLiveData(false)

    init {
        // Rebuilds the list from the stored regions, keeping forecasts already loaded
        RegionStore.regionsFlow
            .onEach {
                // For example, if the list holds A and B and the flow emits B and C, B keeps its
                // forecast, A is dropped, and C enters with a null forecast and starts a load.
                val value = it.map { region ->
                    regions.value?.find { it.first.code == region.code } ?: run {
                        val entry = Pair(region, null)
                        // A new region must have a non-null code.
                        refreshRegion(region.code!!)
                        entry
                    }
                }
                regions.value = value
            }.launchIn(viewModelScope)
    }

    // Loads the forecast of the region and attaches it to its entry
    private suspend fun refreshRegion(code: String) {
        viewModelScope.launch {
            // A failed request is swallowed, so the entry keeps its null forecast.
            runCatching {
                // Only the first forecast is used; an empty result leaves the list unchanged.
                api.getHourlyForecast(code).firstOrNull()?.let {
                    // This maps over the current value, so entries changed since the load began
                    // are kept, and a region removed in the meantime is not brought back.
                    regions.value = (regions.value ?: emptyList()).map { entry ->
                        if (entry.first.code == code) {
                            entry.copy(second = it)
                        } else {
                            entry
                        }
                    }
                }
            }
        }
    }

    fun toggleEditMode() {
        // The non-null assertion relies on isEdit starting as false.
        isEdit.value = isEdit.value!!.not()
    }

    fun toggleRegion(region: Region): Boolean {
        if (isEdit.value!!) {
            RegionStore.removeRegion(region)
        } else {
            RegionStore.addRegion(region)
        }
        // True means a pick (an add), which the activity takes as its cue to close.
        return isEdit.value!!.not()
    }
}
