/*
 * Holds the three integer values read from the arguments bundle under distance, height and
 * down_angle; a missing key yields 0.
 */
package com.pelnedor.vest8.module.measurement_management.distance.result

import android.app.Application
import android.os.Bundle
import com.pelnedor.vest8.module.base.MYBaseViewModel

class DistanceResultViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val distance: Int = bundle.getInt("distance")
    val height: Int = bundle.getInt("height")
    val downAngle: Int = bundle.getInt("down_angle")


}
