package com.welsalia.topon

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

/**
 * App-wide listener of every ad's life: the ad helpers and the splash report each load, show, click
 * and close here, through [callback.CallBackProvider]. Each method does nothing unless overridden.
 */
interface TopOnGlobalCallBack {

    enum class AdType { SPLASH, REWARD, INTERSTITIAL, NATIVE }

    fun onAdLoadStart(adType: AdType, placementId: String) {}

    fun onAdLoadSuccess(adType: AdType, placementId: String, ecpm: MediationAdEcpmInfo?) {}

    fun onAdLoadFail(adType: AdType, placementId: String, msg: String?) {}

    fun onAdShow(adType: AdType, placementId: String, ecpm: MediationAdEcpmInfo?) {}

    fun onAdClick(adType: AdType, placementId: String, ecpm: MediationAdEcpmInfo?) {}

    fun onAdClose(adType: AdType, placementId: String, ecpm: MediationAdEcpmInfo?) {}
}
