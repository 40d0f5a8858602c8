package com.welsalia.common.util

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.welsalia.common.common.CommonStore

/**
 * The ad options of the central control: how many ads each ad option key (e.g. "splash_ad",
 * "ad_xiaoshi_xinxiliu") has, and the app state ("AUDITING", "ONLINE", "ADVERTISING"). Nothing
 * here asks a server: the options are empty, and so every key is off, until [setAdOptions] gives
 * them. The test config of the "test" channel overrides the app state.
 */
object AdOptionUtil {

    const val APP_STATE_AUDITING = "AUDITING"
    const val APP_STATE_ONLINE = "ONLINE"

    private var adCounts: Map<String, Int> = emptyMap()
    private var appState: String = APP_STATE_ONLINE

    /** Takes the central control's options: the ad count of each key, and the app state. */
    fun setAdOptions(adCounts: Map<String, Int>, appState: String = APP_STATE_ONLINE) {
        this.adCounts = HashMap(adCounts)
        this.appState = appState
    }

    /** The number of ads configured for [key], null when the key is not configured. */
    fun getAdCount(key: String): Int? = adCounts[key]

    /** Whether the ads of [key] are shown: the key has ads, and the app is not under audit. */
    fun isAdEnabled(key: String): Boolean = !isAuditing() && (getAdCount(key) ?: 0) > 0

    /** Whether ads may be preloaded: not under audit. */
    fun isPreloadEnabled(): Boolean = !isAuditing()

    /** Whether the splash has to wait before it loads its ad: until the ad SDK is ready. */
    fun shouldWaitSplash(): Boolean = !TTAdSdk.isSdkReady()

    /** The app state: the test config's when one was picked, else the central control's. */
    fun getAppState(): String = CommonStore.getTestConfig()?.appState ?: appState

    fun isAuditing(): Boolean = getAppState() == APP_STATE_AUDITING

    /** Whether the splash shows the audit ad instead of a real one: while under audit. */
    fun isAuditMode(): Boolean = isAuditing()
}
