package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

/**
 * The mine page's model: the signed-in [user], and whether the server offers a newer version
 * ([isNeedUpdate], with its [updateInfo]), asked once at creation and again by [checkUpdate].
 */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    @get:JvmName("getIsNeedUpdate")
    val isNeedUpdate = MutableLiveData(false)

    val user = MutableLiveData<User?>(AhzyLib.getUser(app))

    var updateInfo: UpdateInfo? = null
        private set

    private val ahzyApi: AhzyApi
        get() = KoinJavaComponent.get(AhzyApi::class.java)

    @Suppress("DEPRECATION")
    private val versionCode: Int = app.packageManager.getPackageInfo(app.packageName, 0).versionCode

    init {
        checkUpdate()
    }

    /** Asks the server for its newest version; [onResult] gets it (null when the call failed). */
    fun checkUpdate(onResult: ((UpdateInfo?) -> Unit)? = null) {
        launch {
            ahzyApi.getUpdateInfo(AhzyLib.getChannel(app), versionCode)
        }.onSuccess { info ->
            updateInfo = info
            isNeedUpdate.value = info.versionCode > versionCode
            onResult?.invoke(info)
        }.onError {
            onResult?.invoke(null)
        }
    }

    /** Shows the account AhzyLib keeps now. */
    fun updateUserInfo() {
        user.value = AhzyLib.getUser(app)
    }
}
