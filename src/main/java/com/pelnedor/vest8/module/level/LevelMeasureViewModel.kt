/*
 * Holds the whole-degree pitch and roll shown on the level screen; both start at 0.
 */
package com.pelnedor.vest8.module.level

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel

class LevelMeasureViewModel(app: Application) : MYBaseViewModel(app) {

    val pitch = MutableLiveData<Int>(0)
    val roll = MutableLiveData<Int>(0)
}
