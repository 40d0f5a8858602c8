/*
 * Holds the measuring state: the height, loaded from preferences under "height" at creation, and
 * the latest sensor-derived down angle.
 */
package com.ralveza.ceju.module.measure.distance

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralveza.ceju.module.base.MYBaseViewModel

import app.util.PrefsHelper

class DistanceMeasureViewModel(app: Application) : MYBaseViewModel(app) {
    val heightLiveData: MutableLiveData<Int> = MutableLiveData(PrefsHelper.getInt(app, "height"))
    var downAngle: Int = 0
}
