package com.ralveza.ceju.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * Base of the measure module's view models.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
