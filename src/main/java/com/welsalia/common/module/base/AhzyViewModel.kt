package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * View model of the framework's common pages and of the app's own (MYBaseViewModel).
 */
open class AhzyViewModel(app: Application) : BaseViewModel(app)
