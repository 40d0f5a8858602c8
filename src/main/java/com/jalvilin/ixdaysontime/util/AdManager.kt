/*
 * Wraps three ad helper types behind one object. Each method passes the activity and a fixed
 * placement string to a helper call, and the reward and interstitial calls forward an optional
 * callback.
 */
package com.jalvilin.ixdaysontime.util

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.AhzyRewardAdHelper

object AdManager {
    fun showNativeAd(activity: FragmentActivity, atNativeAdView: FrameLayout) {
        AhzyNativeAdHelper(activity, "103692185").OooO0oo(atNativeAdView)
    }

    /**
     * successAction runs only when the helper's callback reports isSuccess as true; the Float
     * argument is ignored.
     */
    fun showRewardAd(activity: FragmentActivity, successAction: (() -> Unit)? = null) {
        AhzyRewardAdHelper.OooO0O0(
            activity,
            "103692581"
        ) { _: Float, isSuccess: Boolean ->
            if (isSuccess) {
                successAction?.invoke()
            }
        }
    }

    /**
     * Unlike showRewardAd, successAction runs on every callback from the helper, with no success
     * check.
     */
    fun showInterstitialAd(activity: FragmentActivity, successAction: (() -> Unit)? = null) {
        AhzyInterstitialAdHelper.OooO0O0(
            activity,
            "103693085"
        ) { _: Float ->
            successAction?.invoke()
        }
    }
}
