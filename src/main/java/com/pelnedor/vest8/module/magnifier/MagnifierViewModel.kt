package com.pelnedor.vest8.module.magnifier

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel

class MagnifierViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Starts at "1" to match the lowest zoom band.
     */
    val zoomLabel = MutableLiveData<String>("1")
}
