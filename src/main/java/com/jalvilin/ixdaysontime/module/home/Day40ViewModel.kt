/*
 * Loads the daily forecasts for the first stored region and publishes them two ways: as a list
 * tagged with the region name, and as a grid padded to start on the right weekday. searchByCode
 * fetches a code's forecasts into countedDays. Failures are only printed.
 */
package com.jalvilin.ixdaysontime.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.WeatherApi
import com.jalvilin.ixdaysontime.module.base.MYBaseViewModel
import kotlinx.coroutines.launch
import weather.model.Day30Forecast
import java.util.Calendar
import java.util.Locale

class Day40ViewModel(
    app: Application,
    private val api: WeatherApi,
) : MYBaseViewModel(app) {

    /**
     * Starts at Sunday of the current week and reads seven short Chinese names, one day apart, so
     * the list runs Sunday to Saturday, the same column order paddedDays uses.
     */
    val weekDayNames = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    }.let { calendar ->
        (0..6).map {
            val label = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA) ?: ""
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            label
        }
    }

    val paddedDays: MutableLiveData<List<Day30Forecast?>> = MutableLiveData<List<Day30Forecast?>>(emptyList())
    val dayList: MutableLiveData<List<Day30Forecast>> = MutableLiveData<List<Day30Forecast>>(emptyList())
    val countedDays = MutableLiveData<Pair<Int, List<Day30Forecast>>>(0 to emptyList())

    init {
        loadRegionDays()
    }

    fun searchByCode(code: String) {
        viewModelScope.launch {
            runCatching {
                val dailyForecast30 = api.getDailyForecast30(code)
                // The first day is flagged as selected before publishing, and an empty result
                // publishes an empty list.
                dailyForecast30.firstOrNull()?.apply { selected = true }
                countedDays.value = countedDays.value!!.copy(second = dailyForecast30)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /** 初始化时调用：拉取首个地区的逐日数据，填充 dayList，并按星期对齐生成日历 paddedDays。 */
    fun loadRegionDays() {
        viewModelScope.launch {
            runCatching {
                // return@launch ends the coroutine quietly when there is no region or code, which
                // leaves every list unchanged.
                val region = RegionStore.regionsFlow.value.firstOrNull() ?: return@launch
                val code = region.code ?: return@launch
                searchByCode(code)
                val forecasts = api.getDailyForecast30(code)
                // The copies carry the region name, but the remark set below goes on the uncopied
                // forecasts, which feed paddedDays.
                dayList.value = forecasts.map { it.copy(cityName = region.name) }

                forecasts.firstOrNull {
                    // Both sides are formatted as yyyy-MM-dd, so only the calendar date is
                    // compared, not the time.
                    String.format("%tF", it.fxDate) == String.format("%tF", System.currentTimeMillis())
                }?.apply { remark = "今天" }

                val firstForecast = forecasts.firstOrNull() ?: return@launch
                val calendar = Calendar.getInstance().apply {
                    time = firstForecast.fxDate
                }
                // DAY_OF_WEEK counts Sunday as 1, so a first day on a Wednesday (4) gets three
                // leading nulls.
                val startPadding = List(calendar.get(Calendar.DAY_OF_WEEK) - 1) { null }
                paddedDays.value = startPadding + forecasts
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
