/*
 * Reads the measurement values once, at construction, from the bundle keys that trackMeasureResult
 * writes; a missing key gives 0.
 */
package com.ralveza.ceju.module.measure.distance.result

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.base.MYBaseViewModel

class DistanceResultViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {
    val distance = bundle.getInt("distance")
    val height = bundle.getInt("height")
    val downAngle = bundle.getInt("down_angle")
}
