/*
 * Holds the light reading as display text, "0" until the first sensor event arrives.
 */
package com.pelnedor.vest8.module.light

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel

class LightSensorViewModel(app: Application) : MYBaseViewModel(app) {

    val lux = MutableLiveData<String>("0")
}
