package com.jalvilin.ixdaysontime.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.WeatherApi
import com.jalvilin.ixdaysontime.module.base.MYBaseViewModel
import kotlinx.coroutines.launch
import weather.model.Air
import weather.model.Day30Forecast
import weather.model.HourlyForecast
import weather.model.LiveIndex
import weather.model.WeatherIndex
import java.util.Locale

/**
 * The home tab's weather for the first saved region: current hour, today and tomorrow, the hourly
 * list, the 15 days with their display mode, air quality, weather index and life indices.
 */
class HomeViewModel(
    app: Application,
    private val api: WeatherApi,
) : MYBaseViewModel(app) {

    /** Today's date, e.g. "03月07日 星期四". */
    val date = MutableLiveData<String>()

    /** The current hour (first of the hourly list) and the last hour the list reaches. */
    val hour = MutableLiveData<HourlyForecast>()
    val hour2 = MutableLiveData<HourlyForecast>()
    val hourList = MutableLiveData<List<HourlyForecast>>(emptyList())

    /** Today and tomorrow of the 15 days. */
    val today = MutableLiveData<Day30Forecast>()
    val today2 = MutableLiveData<Day30Forecast>()

    /**
     * The display mode and the 15 days: 0 a horizontal strip with the temperature chart, 1 the
     * first 4 days as rows, 2 every day as rows.
     */
    val day15Data = MutableLiveData<Pair<Int, List<Day30Forecast>>>(0 to emptyList())

    val airData = MutableLiveData<Air>()
    val indexData = MutableLiveData<WeatherIndex?>()
    val lifeIndexList = MutableLiveData<List<LiveIndex>>(emptyList())

    /** Loads every part again for the region at the head of the saved list; without one, nothing. */
    fun refresh() {
        date.value = String.format(Locale.CHINA, "%1\$tm月%1\$td日 %1\$tA", System.currentTimeMillis())
        val code = RegionStore.regionsFlow.value.firstOrNull()?.code ?: return
        // Each part is fetched on its own, so one failed request leaves the others shown.
        viewModelScope.launch {
            runCatching { api.getHourlyForecast(code) }.onSuccess { hours ->
                hours.firstOrNull()?.selected = true
                hour.value = hours.firstOrNull()
                hour2.value = hours.lastOrNull()
                hourList.value = hours
            }.onFailure { it.printStackTrace() }
        }
        viewModelScope.launch {
            runCatching { api.getDailyForecast15(code) }.onSuccess { days ->
                today.value = days.getOrNull(0)
                today2.value = days.getOrNull(1)
                day15Data.value = day15Data.value!!.first to days
            }.onFailure { it.printStackTrace() }
        }
        viewModelScope.launch {
            runCatching { api.getAirQuality(code) }.onSuccess { airData.value = it }
                .onFailure { it.printStackTrace() }
        }
        viewModelScope.launch {
            runCatching { api.getWeatherIndices(code) }.onSuccess { indexData.value = it }
                .onFailure { it.printStackTrace() }
        }
        viewModelScope.launch {
            runCatching { api.getLifeIndices(code) }.onSuccess { lifeIndexList.value = it }
                .onFailure { it.printStackTrace() }
        }
    }

    /** The chart strip (0) and the rows (1 or 2) switch over. */
    fun onDay15ToggleClick() {
        val (mode, days) = day15Data.value!!
        day15Data.value = (if (mode == 0) 1 else 0) to days
    }

    /** In rows, the first 4 days (1) and every day (2) switch over. */
    fun onDay15MoreClick() {
        val (mode, days) = day15Data.value!!
        day15Data.value = (if (mode == 1) 2 else 1) to days
    }
}
