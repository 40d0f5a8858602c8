package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager
import com.welsalia.common.common.CommonStore
import com.welsalia.common.data.bean.User

/**
 * The framework's view of the app: the channel it was packaged for, the test config store, and the
 * user, login and VIP state kept on the device ([CommonStore]).
 */
object AhzyLib {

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
}
