package com.welsalia.common.common

import android.app.Application
import android.content.Context
import app.util.PrefsHelper
import com.squareup.moshi.Moshi
import com.welsalia.common.AhzyLib
import com.welsalia.common.AhzyTestConfig
import com.welsalia.common.data.bean.User
import org.koin.java.KoinJavaComponent

/**
 * What the framework keeps on the device, in the app's preferences: the privacy consent, the
 * signed-in user (JSON, through the app's Moshi) and the test config of the "test" channel.
 */
object CommonStore {

    private const val KEY_POLICY_AGREED = "ahzy_policy_agreed"
    private const val KEY_USER = "ahzy_user"
    private const val KEY_TEST_CONFIG = "testConfig"

    fun isPolicyAgreed(context: Context): Boolean = PrefsHelper.getBoolean(context, KEY_POLICY_AGREED)

    fun setPolicyAgreed(context: Context) {
        PrefsHelper.put(context, KEY_POLICY_AGREED, true)
    }

    /** The signed-in user, null when no one is signed in. */
    fun getUser(context: Context): User? =
        PrefsHelper.getString(context, KEY_USER)?.let { moshi().adapter(User::class.java).fromJson(it) }

    /** Keeps the signed-in user; null signs out. */
    fun setUser(context: Context, user: User?) {
        PrefsHelper.put(context, KEY_USER, user?.let { moshi().adapter(User::class.java).toJson(it) })
    }

    /** The stored test config, null when none was picked. */
    fun getTestConfig(): AhzyTestConfig? =
        PrefsHelper.getString(app(), KEY_TEST_CONFIG)?.takeIf { it.isNotEmpty() }?.let {
            moshi().adapter(AhzyTestConfig::class.java).fromJson(it)
        }

    /** Stores the test config; outside the "test" channel nothing is stored. */
    fun setTestConfig(config: AhzyTestConfig?) {
        val app = app()
        if (AhzyLib.getChannel(app) == "test") {
            PrefsHelper.put(app, KEY_TEST_CONFIG, config?.let { moshi().adapter(AhzyTestConfig::class.java).toJson(it) })
        }
    }

    private fun app(): Application = KoinJavaComponent.get(Application::class.java)

    private fun moshi(): Moshi = KoinJavaComponent.get(Moshi::class.java)
}
