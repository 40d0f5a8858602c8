/*
 * Holds the four measurement values, read once from the argument bundle; getInt returns 0 for any
 * missing key.
 */
package com.pelnedor.vest8.module.measurement_management.height.result

import android.app.Application
import android.os.Bundle
import com.pelnedor.vest8.module.base.MYBaseViewModel

class HeightResultViewModel(app: Application, arguments: Bundle) : MYBaseViewModel(app) {
    val targetHeight = arguments.getInt("target_height")
    val height = arguments.getInt("height")
    val downAngle = arguments.getInt("down_angle")
    val upAngle = arguments.getInt("up_angle")
}
