/*
 * Holds no state; the guide page uses it only to fill its binding's viewModel variable.
 */
package com.ralveza.ceju.module.measure.distance.tutorial

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

class DistanceTurorialViewModel(app: Application) : MYBaseViewModel(app)
