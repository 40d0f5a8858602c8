/*
 * Sets up the shared splash base class with its layout, the splash ad placement and the
 * interstitial and reward ads to preload, then picks the next screen. onCreate makes the status
 * bar translucent and light after the base setup runs. Where the app goes next depends on whether
 * RegionStore reports saved regions.
 */
package com.jalvilin.ixdaysontime.module.splash

import android.os.Bundle
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.jalvilin.ixdaysontime.R
import statusbar.SplashInit
import com.jalvilin.ixdaysontime.module.city.CityActivity
import com.jalvilin.ixdaysontime.module.home.RegionStore
import com.jalvilin.ixdaysontime.module.main.MainActivity

class SplashActivity : AhzySplashActivity() {

    override fun getSplashPlacementId(): String = "YOUR_SPLASH_PLACEMENT_ID"

    /**
     * Each config pairs an array of placement IDs with the ad type they are preloaded as.
     */
    override fun getPreloadConfigs(): List<AhzySplashActivity.PreLoadAdConfig> = listOf(
        AhzySplashActivity.PreLoadAdConfig(arrayOf("YOUR_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AhzySplashActivity.PreLoadAdConfig(arrayOf("YOUR_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD)
    )

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplashInit.translucent(this)
        SplashInit.setLightMode(this)
    }

    override fun startSplash() {
        super.startSplash()
    }

    override fun goToMainScreen() {
        // Without saved regions the user picks a city first
        if (RegionStore.hasRegionFlow.value) {
            MainActivity.start(this)
        } else {
            CityActivity.start(this)
        }
    }
}
