/*
 * Loads a splash ad through the TTAdNative SDK into a container supplied by the caller, and
 * forwards every load and render event to both the optional SplashCallback and the global callback
 * from CallBackProvider. loadSplashAd records the container, works out the image size, resets
 * readyToShow and starts the request. loadListener then stores the loaded ad and, if the activity
 * is resumed and readyToShow holds, attaches a SplashShowListener and places the splash view in
 * the container. A lifecycle observer added at construction destroys the ad when the activity is
 * destroyed. showEcpm reads from the stored ad, so it stays null until a load succeeds.
 */
package com.welsalia.topon.module.splash

import callback.CallBackProvider
import listener.SplashCallback
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import logging.Logger

/**
 * 开屏广告帮助类
 *
 * @param mActivity
 * @param mPlacementId 广告位ID
 * @param mTimeout 广告请求超时时间，单位毫秒
 * @param callback 广告回调监听
 */
class SplashAdHelper(
    private val mActivity: FragmentActivity,
    internal val mPlacementId: String,
    private val mTimeout: Int = 5000,
    private val callback: SplashCallback? = null
) {
    /**
     * Created once per helper from the activity and reused by every loadSplashAd call.
     */
    private val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)
    /**
     * Set only on load success and read by showEcpm and destroyAd.
     */
    private var splashAd: CSJSplashAd? = null
    /**
     * Shared with SplashShowListener, which empties it when the ad closes.
     */
    internal var adContainer: ViewGroup? = null
    private var isDestroyed = false

    /**
     *  控制广告是否准备好展示，默认true
     */
    private var readyToShow = true

    private val loadListener = object : TTAdNative.CSJSplashAdListener {
        override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
            Logger.log("onSplashLoadSuccess, csjSplashAd: $csjSplashAd")
            splashAd = csjSplashAd
            // If the activity is paused or readyToShow is false, the ad is still stored and the
            // callbacks still fire, but nothing is added to the container.
            if (mActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && readyToShow) {
                adContainer?.let { container ->
                    csjSplashAd.setSplashAdListener(
                        SplashShowListener(
                            callback = callback,
                            helper = this@SplashAdHelper
                        )
                    )
                    // Clears any placeholder or earlier splash view, so the container holds only
                    // this ad's view.
                    container.removeAllViews()
                    container.addView(csjSplashAd.splashView)
                }
            }
            callback?.onSplashLoadSuccess(csjSplashAd)
            // Runs after splashAd is assigned, so showEcpm reports this ad's eCPM.
            CallBackProvider.callBack()
                ?.onAdLoadSuccess(TopOnGlobalCallBack.AdType.SPLASH, mPlacementId, showEcpm)
        }

        override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
            Logger.log("onSplashRenderSuccess, p0: $p0")
            callback?.onSplashRenderSuccess(p0)
        }

        override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {
            Logger.e("onSplashRenderFail, p0: $p0, p1: $p1")
            callback?.onSplashRenderFail(p0, p1)
        }

        override fun onSplashLoadFail(p0: CSJAdError?) {
            Logger.e("onSplashLoadFail, p0: $p0")
            callback?.onSplashLoadFail(p0)
            // A null error passes a null message to the global callback.
            CallBackProvider.callBack()
                ?.onAdLoadFail(TopOnGlobalCallBack.AdType.SPLASH, mPlacementId, p0?.msg)
        }
    }

    init {
        // The helper reacts to the destroy event by itself, so callers need not call any cleanup
        // method.
        mActivity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyAd()
                }
            }
        })
    }

    companion object {
        /**
         * 开屏广告预加载
         *
         * @param activity
         * @param placementId 广告位ID
         */
        fun preload2(activity: Activity, placementId: String) {
            // Builds a static preload request for the single given placement with an empty AdSlot;
            // it uses no helper instance and shows nothing.
            val info = MediationPreloadRequestInfo(
                3,                                  // 广告类型
                AdSlot.Builder().build(),
                listOf(placementId)                 // 广告位ID
            )
            TTAdSdk.getMediationManager().preload(
                activity,
                listOf(info),
                1,
                1
            )
        }
    }

    /**
     * 开屏广告加载显示
     *
     * @param adContainer 需要将开屏广告加载显示在该容器view中
     * @param width ad slot image width,单位：Pixels
     * @param height ad slot image height,单位：Pixels
     */
    fun loadSplashAd(adContainer: ViewGroup, width: Int? = null, height: Int? = null) {
        CallBackProvider.callBack()
            ?.onAdLoadStart(TopOnGlobalCallBack.AdType.SPLASH, mPlacementId)
        this.adContainer = adContainer
        // Each omitted dimension falls back separately: width comes from the display metrics,
        // while height uses the real display size, which includes the system bars.
        val widthPixels = width ?: mActivity.resources.displayMetrics.widthPixels
        val heightPixels = height ?: run {
            val wm = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val size = Point()
            // On a 1080x2400 screen with a navigation bar, the display metrics may report less
            // than 2400, but getRealSize reports the full 2400.
            wm.defaultDisplay.getRealSize(size)
            size.y
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(mPlacementId)
            .setImageAcceptedSize(widthPixels, heightPixels)
            .build()

        // Resets the show gate on every request, so a later load can show its ad.
        readyToShow = true
        // mTimeout is in milliseconds and defaults to 5000.
        adNative.loadSplashAd(adSlot, loadListener, mTimeout)
    }

    /**
     * 销毁广告
     *
     * onDestroy时销毁
     */
    private fun destroyAd() {
        // Does nothing if no ad has loaded yet.
        splashAd?.mediationManager?.destroy()
    }

    /**
     * 广告收益
     */
    val showEcpm: MediationAdEcpmInfo? get() = splashAd?.mediationManager?.showEcpm

}
