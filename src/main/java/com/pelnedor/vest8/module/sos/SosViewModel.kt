/*
 * Holds the SOS screen's torch and strobe flags as LiveData, both starting false.
 */
package com.pelnedor.vest8.module.sos

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel

class SosViewModel(app: Application) : MYBaseViewModel(app) {
    val torchState = MutableLiveData(false)
    val strobeRunning = MutableLiveData(false)
}
