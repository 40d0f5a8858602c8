/*
 * Tests the ad helpers through a global ad callback that records each load, show and close as a
 * string such as "show REWARD", so each test can compare the whole event sequence. Every test
 * idles the main looper before checking. Teardown removes the callback and resets the ad options,
 * both of which are held statically.
 */
package com.welsalia.common.topon

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import callback.CallBackProvider
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.jalvilin.ixdaysontime.util.AdManager
import com.welsalia.common.common.CommonStore
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdHelpersTest {

    /**
     * A new test instance brings a fresh list, so events never carry over between tests.
     */
    private val events = ArrayList<String>()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        CallBackProvider.setCallBack(object : TopOnGlobalCallBack {
            override fun onAdLoadStart(adType: AdType, placementId: String) {
                events += "load $adType"
            }

            override fun onAdShow(adType: AdType, placementId: String, ecpm: MediationAdEcpmInfo?) {
                events += "show $adType"
            }

            override fun onAdClose(adType: AdType, placementId: String, ecpm: MediationAdEcpmInfo?) {
                events += "close $adType"
            }
        })
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        CallBackProvider.setCallBack(null)
        AdOptionUtil.setAdOptions(emptyMap())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rewardAdRunsTheRewardedActionAfterItShowsAndCloses() {
        var rewarded = false
        AdManager.showRewardAd(activity) { rewarded = true }
        idle()

        assertTrue(rewarded)
        assertEquals(listOf("load REWARD", "show REWARD", "close REWARD"), events)
    }

    @Test
    fun interstitialRunsItsActionOnceClosed() {
        var done = 0
        AdManager.showInterstitialAd(activity) { done++ }
        // The action does not run synchronously; it waits for the close that idling the looper
        // brings.
        assertEquals(0, done)
        idle()

        assertEquals(1, done)
        assertEquals(listOf("load INTERSTITIAL", "show INTERSTITIAL", "close INTERSTITIAL"), events)
    }

    @Test
    fun memberSeesNoAdAndTheActionsStillRun() {
        // A user with mStatus true counts as a member: no ad is loaded, yet the reward and close
        // actions still run and the native helper reports false.
        CommonStore.setUser(activity, User(id = 7, mStatus = true))
        var rewarded = false
        var closed = false
        var nativeLoaded: Boolean? = null

        AdManager.showRewardAd(activity) { rewarded = true }
        AdManager.showInterstitialAd(activity) { closed = true }
        AhzyNativeAdHelper(activity, "native").loadAd(FrameLayout(activity)) { nativeLoaded = it }
        idle()

        assertTrue(rewarded)
        assertTrue(closed)
        assertEquals(false, nativeLoaded)
        // No callback fired, so the member path loads no ads at all.
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun nativeAdFillsItsFrameUnlessItsOptionIsOff() {
        val frame = FrameLayout(activity)
        // The frame is attached to the activity before the native ad is loaded into it.
        activity.setContentView(frame)
        var loaded: Boolean? = null
        AhzyNativeAdHelper(activity, "native").loadAd(frame) { loaded = it }
        idle()
        assertEquals(true, loaded)
        assertEquals(listOf("load NATIVE", "show NATIVE", "close NATIVE"), events)

        events.clear()
        var offLoaded: Boolean? = null
        // The third argument names an ad option. With the options left empty that key is off, so
        // the helper loads nothing and reports false, as AdOptionUtilTest also expects for an
        // absent key.
        AhzyNativeAdHelper(activity, "native", "ad_off").loadAd(frame) { offLoaded = it }
        idle()
        assertEquals(false, offLoaded)
        assertEquals(emptyList<String>(), events)
    }
}
