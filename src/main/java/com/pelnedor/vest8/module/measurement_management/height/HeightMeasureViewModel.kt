/*
 * Holds the state the fragment shares: the saved height, both sensor angles, and the isMeasuring
 * flag that selects which angle updates.
 */
package com.pelnedor.vest8.module.measurement_management.height

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel
import app.util.PrefsHelper

class HeightMeasureViewModel(app: Application) : MYBaseViewModel(app) {

    // 地面的角度
    var downAngle: Int = 0

    // 顶部角度
    var upAngle: Int = 0

    // 正在测量？
    var isMeasuring = MutableLiveData(false)

    // 修改测量高度
    val height = MutableLiveData(PrefsHelper.getInt(app, "height"))

}
