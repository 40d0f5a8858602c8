/*
 * Handles show, click and close events for a splash ad that SplashAdHelper has placed in its
 * container. It forwards each event to the optional SplashCallback and to the global callback, and
 * tags global events with the helper's placement ID and current eCPM.
 */
package com.welsalia.topon.module.splash

import callback.CallBackProvider
import listener.SplashCallback
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.CSJSplashAd
import logging.Logger

internal class SplashShowListener(
    private val callback: SplashCallback?,
    private val helper: SplashAdHelper
) : CSJSplashAd.SplashAdListener {

    override fun onSplashAdShow(p0: CSJSplashAd?) {

        Logger.log("onSplashAdShow, p0: $p0")
        callback?.onSplashAdShow(p0)
        CallBackProvider.callBack()
            ?.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, helper.mPlacementId, helper.showEcpm)
    }

    override fun onSplashAdClick(p0: CSJSplashAd?) {
        Logger.log("onSplashAdClick, p0: $p0")
        callback?.onSplashAdClick(p0)
        CallBackProvider.callBack()
            ?.onAdClick(TopOnGlobalCallBack.AdType.SPLASH, helper.mPlacementId, helper.showEcpm)
    }

    override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
        Logger.log("onSplashAdClose, p0: $p0, p1: $p1")
        // Removes the splash view before any callback runs, so callbacks already see an empty
        // container.
        helper.adContainer?.removeAllViews()

        callback?.onSplashAdClose(p0, p1)
        CallBackProvider.callBack()
            ?.onAdClose(TopOnGlobalCallBack.AdType.SPLASH, helper.mPlacementId, helper.showEcpm)
    }
}
