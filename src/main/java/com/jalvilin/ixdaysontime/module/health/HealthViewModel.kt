/*
 * Holds the health screen's selected tab, starting at 0, and its three displayed text values,
 * starting empty, as LiveData.
 */
package com.jalvilin.ixdaysontime.module.health

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

class HealthViewModel(app: Application) : BaseViewModel(app) {

    var selectedTab = MutableLiveData(0)
    var stepsData: MutableLiveData<String> = MutableLiveData("")
    var drinkData: MutableLiveData<String> = MutableLiveData("")
    var sleepData: MutableLiveData<String> = MutableLiveData("")

}
