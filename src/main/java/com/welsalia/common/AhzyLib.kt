package com.welsalia.common

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.util.PrefsHelper
import com.welsalia.common.common.CommonStore
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.User
import com.welsalia.database.DatabaseSyncManager
import com.welsalia.statistics.StatisticsManager
import com.welsalia.statistics.db.entity.StatisticsEntity
import java.io.IOException
import kotlinx.coroutines.CancellationException
import logging.Logger
import org.koin.java.KoinJavaComponent

/**
 * The framework's view of the app: the channel it was packaged for, the test config store, the
 * user, login and VIP state kept on the device ([CommonStore]), the sign-in at the backend (the
 * account and its token) and the framework's settings ([getConfig]).
 */
object AhzyLib {

    private const val KEY_ACCESS_TOKEN = "ahzy_access_token"
    private const val KEY_REFRESH_TOKEN = "ahzy_refresh_token"

    private var config: AhzyConfig? = null

    /** The application meta-data that names the channel. */
    const val CHANNEL_META_DATA = "CHANNEL"

    /** The channel of an app whose manifest names none. */
    const val DEFAULT_CHANNEL = "official"

    /** The channel the app was packaged for, from the manifest meta-data [CHANNEL_META_DATA]. */
    fun getChannel(context: Context): String {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        return metaData?.getString(CHANNEL_META_DATA) ?: DEFAULT_CHANNEL
    }

    /** Where the test config of the "test" channel is kept. */
    fun getConfigStore(): CommonStore = CommonStore

    /** The signed-in user, null when no one is signed in. */
    fun getUser(context: Context): User? = CommonStore.getUser(context)

    fun hasLogin(context: Context): Boolean = getUser(context) != null

    /** Whether the signed-in user is a member (VIP); members see no ads. */
    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    /** The framework's settings: the app's own when it gave them ([setConfig]), else the defaults. */
    fun getConfig(): AhzyConfig = config ?: AhzyConfig().also { config = it }

    fun setConfig(config: AhzyConfig) {
        this.config = config
    }

    /** The token the backend gave the signed-in account, null when no one is signed in. */
    fun getToken(context: Context): String? = PrefsHelper.getString(context, KEY_ACCESS_TOKEN)

    /**
     * Signs in at the backend with what a sign-in service said about the user; keeps the
     * account and its tokens. Throws when the backend refuses.
     */
    suspend fun login(loginReq: LoginReq): User {
        val resp = getConfig().createLoginRepository().login(loginReq)
        val user = resp.user ?: throw IOException("no account in the sign-in answer")
        val app = app()
        PrefsHelper.put(app, KEY_ACCESS_TOKEN, resp.accessToken)
        PrefsHelper.put(app, KEY_REFRESH_TOKEN, resp.refreshToken)
        CommonStore.setUser(app, user)
        return user
    }

    /** Reads the signed-in account (its VIP state) again from the backend; nothing when no one is signed in. */
    suspend fun refreshUserInfo() {
        val app = app()
        if (getToken(app).isNullOrEmpty()) return
        CommonStore.setUser(app, getConfig().createLoginRepository().getUserInfo())
    }

    /**
     * Syncs the signed-in account's data with the backend (DatabaseSyncManager.runSync) when the
     * app has set the sync up (DatabaseSyncManager.init); nothing otherwise. As the manager's own
     * timed syncs, a failed sync is only logged: the data waits for the next one.
     */
    suspend fun syncData() {
        if (!DatabaseSyncManager.isInitialized()) return
        try {
            DatabaseSyncManager.runSync()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("syncData fail: ${e.stackTraceToString()}")
        }
    }

    /** Keeps statistics events for the next upload (StatisticsManager.flush). */
    fun addStatistics(entities: List<StatisticsEntity>) {
        entities.forEach { StatisticsManager.save(it, false) }
    }

    private fun app(): Application = KoinJavaComponent.get(Application::class.java)
}
