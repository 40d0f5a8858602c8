/*
 * Records whether the torch is on, starting at false; the fragment reads it to choose the next
 * torch mode and flips it after each switch.
 */
package com.pelnedor.vest8.module.flashlight

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

class FlashLightViewModel(app: Application) : BaseViewModel(app) {
    val torchOn = MutableLiveData(false)
}
