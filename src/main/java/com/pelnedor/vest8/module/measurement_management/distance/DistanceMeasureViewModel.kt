/*
 * Holds the observable height, loaded from the "height" preference, and the latest sensor-derived
 * down angle in degrees.
 */
package com.pelnedor.vest8.module.measurement_management.distance

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnedor.vest8.module.base.MYBaseViewModel
import app.util.PrefsHelper

class DistanceMeasureViewModel(app: Application ) : MYBaseViewModel(app) {

    val height = MutableLiveData(PrefsHelper.getInt(app, "height"))
 var downAngle=0

}
