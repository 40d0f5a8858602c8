package com.jalvilin.ixdaysontime.module.base

import android.app.Application

import com.welsalia.common.module.base.AhzyListViewModel
import com.jalvilin.ixdaysontime.module.login.LoginActivity

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app) {

    fun navigateToLogin() {
        // Starts login from the list's context rather than the application context.
        LoginActivity.startLogin(getListContext())
    }

}
