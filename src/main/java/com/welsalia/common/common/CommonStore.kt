package com.welsalia.common.common

import android.content.Context
import app.util.PrefsHelper
import com.squareup.moshi.Moshi
import com.welsalia.common.data.bean.User
import org.koin.java.KoinJavaComponent

/**
 * What the framework keeps on the device, in the app's preferences: the privacy consent and the
 * signed-in user (JSON, through the app's Moshi).
 */
object CommonStore {

    private const val KEY_POLICY_AGREED = "ahzy_policy_agreed"
    private const val KEY_USER = "ahzy_user"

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

    private fun moshi(): Moshi = KoinJavaComponent.get(Moshi::class.java)
}
