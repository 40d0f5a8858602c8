/*
 * Holds the four measurement values, read once from the fragment's argument bundle; getInt gives 0
 * for any key that is missing.
 */
package com.ralveza.ceju.module.measure.height.result

import android.app.Application
import android.os.Bundle
import com.ralveza.ceju.module.base.MYBaseViewModel

class HeightResultViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val targetHeight = bundle.getInt("target_height")
    val height = bundle.getInt("height")
    val downAngle = bundle.getInt("down_angle")
    val upAngle = bundle.getInt("up_angle")
}
