package com.jalvilin.ixdaysontime.module.base

import android.app.Application

import com.welsalia.common.module.base.AhzyViewModel
import com.jalvilin.ixdaysontime.module.login.LoginActivity

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {

    fun navigateToLogin() {
        // Starts login from the application context rather than an activity.
        LoginActivity.startLogin(getAppContext())
    }

}
