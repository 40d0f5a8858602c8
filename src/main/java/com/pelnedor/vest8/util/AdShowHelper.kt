/*
 * Wraps the reward, native and interstitial ad helpers in extension functions on Fragment and
 * FragmentActivity, with each ad id defaulting to a value from AdSettings.AdIds. The Fragment
 * variants get their host through requireActivity(), which throws if the fragment is not attached,
 * and then call the activity variants. An empty ad id skips the helper: the reward and
 * interstitial calls run successAction at once, and the native call does nothing.
 */
package com.pelnedor.vest8.util

import adconfig.AdSettings
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.AhzyInterstitialAdHelper
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.AhzyRewardAdHelper

object AdShowHelper {

    // 广告位为空时直接回调成功
    fun Fragment.showRewardAdInFragment(
        adOption: String? = "ad_all",
        adId: String = AdSettings.AdIds.rewardAdId(),
        cancelAction: (() -> Unit)? = null,
        successAction: () -> Unit,
    ) {
        if (adId.isEmpty()) {
            successAction()
            return
        }
        requireActivity().showRewardAd(adOption, adId, cancelAction, successAction)
    }

    /**
     * The callback ignores its Float and uses only its Boolean. When it is true, successAction
     * runs. When it is false, nothing runs unless a cancelAction was passed.
     */
    fun FragmentActivity.showRewardAd(
        adOption: String? = "ad_all",
        adId: String = AdSettings.AdIds.rewardAdId(),
        cancelAction: (() -> Unit)? = null,
        successAction: () -> Unit,
    ) {
        if (adId.isEmpty()) {
            successAction()
            return
        }
        // 124：其余参数取默认值
        AhzyRewardAdHelper.OooO0O0(
            AhzyRewardAdHelper.OooO00o_5, this, adId, null, null, null, false, null,
            { _: Float, isReward: Boolean ->
                if (isReward) successAction() else cancelAction?.invoke()
            },
            124, null
        )
    }

    /**
     * This has no empty-id check of its own and relies on the one in showNativeAd.
     */
    fun Fragment.showNativeAdInFragment(
        atNativeAdView: FrameLayout,
        adOption: String? = "ad_all",
        adId: String = AdSettings.AdIds.nativeAdId(),
    ) {
        requireActivity().showNativeAd(atNativeAdView, adOption, adId)
    }

    fun FragmentActivity.showNativeAd(
        atNativeAdView: FrameLayout,
        adOption: String? = "ad_all",
        adId: String = AdSettings.AdIds.nativeAdId(),
    ) {
        // An empty id leaves atNativeAdView untouched, and there is no callback to report it.
        if (adId.isEmpty()) return
        // A new AhzyNativeAdHelper is built on every call, so this function keeps no helper
        // between calls.
        AhzyNativeAdHelper.OooO0oo(
            AhzyNativeAdHelper(this, adId),
            atNativeAdView, null, 2, null
        )
    }

    /**
     * The callback ignores its Float and runs successAction with no reward condition.
     * successAction defaults to an empty lambda, so callers may omit it.
     */
    fun FragmentActivity.showInterstitialAd(
        adOption: String? = "ad_all",
        adId: String = AdSettings.AdIds.interstitialAdId(),
        successAction: () -> Unit = {}
    ) {
        if (adId.isEmpty()) {
            successAction()
            return
        }
        // 124：其余参数取默认值
        AhzyInterstitialAdHelper.OooO0O0(
            AhzyInterstitialAdHelper.OooO00o_5, this, adId, null, null, null, false, null,
            { _: Float ->
                successAction()
            },
            124, null
        )
    }
}
