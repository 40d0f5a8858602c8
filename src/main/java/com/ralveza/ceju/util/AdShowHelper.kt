/*
 * Gives screens one entry point for showing interstitial, native and rewarded ads, with each ad id
 * defaulting to the configured ad unit id. The interstitial and reward paths call the success
 * action straight away when the id is empty, so the caller's follow-up work still runs. The native
 * path has no such check.
 */
package com.ralveza.ceju.util

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.AhzyRewardAdHelper
import constants.AdUnitIds

object AdShowHelper {

    fun showInterstitial(
        fragmentActivity: FragmentActivity,
        adOption: String,
        adId: String = AdUnitIds.AdConfig.interAdId,
        successAction: () -> Unit = { }
    ) {
        if (adId.isEmpty()) {
            successAction()
            return
        }
        // An empty option is passed as null, and the success action runs from the helper's
        // callback whatever argument that callback receives.
        AhzyInterstitialAdHelper.show(fragmentActivity, adId, adOption.ifEmpty { null }, null, null, { _ ->
            successAction()
        })
    }

    fun showNative(
        fragmentActivity: FragmentActivity,
        adOption: String,
        atNativeAdView: FrameLayout,
        adId: String = AdUnitIds.AdConfig.nativeAdId
    ) {
        AhzyNativeAdHelper(
            fragmentActivity, adId, adOption
        ).OooO0oo(atNativeAdView)
    }

    fun showReward(
        fragmentActivity: FragmentActivity,
        adOption: String,
        adId: String = AdUnitIds.AdConfig.rewardAdId,
        cancelAction: (() -> Unit)? = null,
        successAction: () -> Unit
    ) {
        if (adId.isEmpty()) {
            successAction()
            return
        }
        // The callback's boolean picks success or the optional cancel action; with no cancel
        // action, a false result does nothing.
        AhzyRewardAdHelper.show(fragmentActivity, adId, adOption.ifEmpty { null }, null, null, { _, b ->
            if (b) {
                successAction()
            } else {
                cancelAction?.invoke()
            }
        })
    }
}
