/*
 * Adds two things to the shared mine view model: the installed version name, and a refresh that
 * reloads user info from AhzyLib and then runs updateUserInfo, in that order, inside
 * viewModelScope.
 */
package com.jalvilin.ixdaysontime.module.mine

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.AhzyMineViewModel
import kotlinx.coroutines.launch

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName

    fun refreshAuditStatus() {
        viewModelScope.launch {
            AhzyLib.refreshUserInfo()
            updateUserInfo()
        }
    }
}
