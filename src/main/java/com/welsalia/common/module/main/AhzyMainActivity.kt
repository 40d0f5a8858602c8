package com.welsalia.common.module.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdOptionUtil

/**
 * The app's main page: no top bar; on creation it preloads the interstitial ads of [adId] and
 * [optionalAdId] the page shows, unless preloading is off or the user is a member (VIP).
 */
abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /** The placement id of the page's interstitial ad. */
    abstract fun adId(): String

    /** A second interstitial placement id, null when there is none. */
    open fun optionalAdId(): String? = null

    override fun isTitleBarVisible(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AdOptionUtil.isPreloadEnabled() && !AhzyLib.isVip(this)) {
            TTAdSdk.getMediationManager().preload(
                this,
                listOf(MediationPreloadRequestInfo(AD_TYPE_INTERSTITIAL, AdSlot.Builder().build(), listOfNotNull(adId(), optionalAdId()))),
                1,
                2
            )
        }
    }

    companion object {
        /** The mediation ad type of interstitials, as the splash's preload uses it. */
        private const val AD_TYPE_INTERSTITIAL = 8
    }
}
