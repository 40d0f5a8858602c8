package com.pelnedor.vest8.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * Base of the tools module's view models.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
