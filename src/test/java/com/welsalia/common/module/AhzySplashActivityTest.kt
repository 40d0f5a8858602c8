/*
 * Runs the splash screen through a subclass that counts hand-overs to the main screen instead of
 * opening one. Each test launches it, idles the main looper, then reads the shown dialogs from the
 * fragment manager. It expects consent on a first launch, no dialog once consent is stored, and a
 * config dialog ahead of consent on the test channel. Teardown clears the statically held ad
 * options and ad callback.
 */
package com.welsalia.common.module

import android.app.Application
import android.os.Looper
import android.widget.RadioButton
import callback.CallBackProvider
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.jalvilin.ixdaysontime.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.AhzyLib
import com.welsalia.common.common.CommonStore
import com.welsalia.common.databinding.AhzyDialogTestConfigBinding
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.topon.TopOnGlobalCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AhzySplashActivityTest {

    /** A splash that counts its hand-overs to the main screen. */
    class TestSplashActivity : AhzySplashActivity() {
        var mainScreens = 0
        override fun getPreloadConfigs(): List<PreLoadAdConfig>? = null
        override fun getSplashPlacementId(): String = "splash"
        override fun getLayoutId(): Int = R.layout.activity_splash
        override fun goToMainScreen() {
            mainScreens++
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        AdOptionUtil.setAdOptions(emptyMap())
        CallBackProvider.setCallBack(null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the main looper after setup, so dialogs and hand-overs posted during launch have
     * happened before the test looks.
     */
    private fun launch(): TestSplashActivity {
        val activity = Robolectric.buildActivity(TestSplashActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * Finds the first shown CommonBindDialog whose binding is of type B, or null when there is
     * none; B is reified so the filter can check it at run time.
     */
    private inline fun <reified B> TestSplashActivity.dialogBinding(): B? =
        supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
            .map { it.binding }.filterIsInstance<B>().firstOrNull()

    @Test
    fun firstLaunchAsksForConsentAndDisagreeLeaves() {
        val activity = launch()
        val dialog = activity.dialogBinding<DialogPrivacyPolicyLayoutBinding>()!!
        assertTrue(dialog.tvPolicy.text.contains("《隐私政策》"))

        dialog.btnDisagree.performClick()
        idle()

        // Disagreeing ends the launch: the activity finishes, consent stays unset and the main
        // screen is never reached.
        assertTrue(activity.isFinishing)
        assertFalse(CommonStore.isPolicyAgreed(app))
        assertEquals(0, activity.mainScreens)
    }

    @Test
    fun agreeKeepsConsentAndGoesOnToTheMainScreen() {
        val activity = launch()
        activity.dialogBinding<DialogPrivacyPolicyLayoutBinding>()!!.btnAgree.performClick()
        idle()

        assertTrue(CommonStore.isPolicyAgreed(app))
        assertEquals(1, activity.mainScreens)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLaunchSkipsTheDialog() {
        // Consent stored before launch makes this launch behave as a later one.
        CommonStore.setPolicyAgreed(app)
        val activity = launch()

        assertNull(activity.dialogBinding<DialogPrivacyPolicyLayoutBinding>())
        assertEquals(1, activity.mainScreens)
    }

    @Test
    fun splashAdsShowAndCloseBeforeTheMainScreen() {
        CommonStore.setPolicyAgreed(app)
        // Turns the splash ad option on; the recorded callbacks show which ad types were
        // displayed.
        AdOptionUtil.setAdOptions(mapOf("splash_ad" to 1))
        val shown = ArrayList<TopOnGlobalCallBack.AdType>()
        CallBackProvider.setCallBack(object : TopOnGlobalCallBack {
            override fun onAdShow(adType: TopOnGlobalCallBack.AdType, placementId: String, ecpm: MediationAdEcpmInfo?) {
                shown += adType
            }
        })
        val activity = launch()

        // A cold launch with splash ads shows the real splash twice, then hands over.
        assertEquals(listOf(TopOnGlobalCallBack.AdType.SPLASH, TopOnGlobalCallBack.AdType.SPLASH), shown)
        assertEquals(1, activity.mainScreens)
    }

    @Test
    fun testChannelAsksForTheTestConfigFirstAndKeepsIt() {
        // Writes the channel meta-data into the package info Robolectric serves, so the app reads
        // its channel as "test" during launch.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString(AhzyLib.CHANNEL_META_DATA, "test")
        val activity = launch()
        // On the test channel the config dialog comes first and the consent dialog is not yet
        // shown.
        assertNull(activity.dialogBinding<DialogPrivacyPolicyLayoutBinding>())
        val config = activity.dialogBinding<AhzyDialogTestConfigBinding>()!!

        config.root.findViewById<RadioButton>(com.welsalia.common.R.id.auditRadioButton).performClick()
        // Calls the binding's confirm handler directly with the root view instead of clicking a
        // button.
        config.onClickConfirm!!.onClick(config.root)
        idle()

        assertTrue(AdOptionUtil.isAuditing())
        // Confirming the audit choice sets the auditing state and then brings up the consent
        // dialog.
        assertTrue(activity.dialogBinding<DialogPrivacyPolicyLayoutBinding>() != null)
    }
}
