/*
 * Holds the state shared with the fragment: the two tilt angles its sensor callback writes, the
 * eye height loaded from the "height" preference, and the measuring flag, which starts false.
 */
package com.ralveza.ceju.module.measure.height

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralveza.ceju.module.base.MYBaseViewModel
import app.util.PrefsHelper

class HeightMeasureViewModel(
    app: Application
) : MYBaseViewModel(app) {
    var downAngle: Int = 0

    var upAngle: Int = 0

    val height = MutableLiveData(PrefsHelper.getInt(app, "height"))

    var measuring = MutableLiveData<Boolean>(false)
}
