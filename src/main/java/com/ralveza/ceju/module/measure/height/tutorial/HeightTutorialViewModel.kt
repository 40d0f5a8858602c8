/*
 * No state of its own; it exists so the height guide's binding has a viewModel to set.
 */
package com.ralveza.ceju.module.measure.height.tutorial

import android.app.Application
import com.ralveza.ceju.module.base.MYBaseViewModel

class HeightTutorialViewModel(app: Application) : MYBaseViewModel(app)
