package com.welsalia.topon.module.splash

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.welsalia.common.R
import listener.SplashCallback

/**
 * A splash page that shows the splash ad of [getPlacementId] in the frame `splashAdContainer` of
 * its layout, and leaves through [finishSplash] once the ad has closed or has failed to load.
 * [loadSplashAd] runs when the page is created.
 */
abstract class GroMoreSplashAdActivity : AppCompatActivity() {

    /** The page's layout; it holds the frame `splashAdContainer`. */
    abstract fun getLayoutId(): Int

    /** The splash ad's placement id. */
    abstract fun getPlacementId(): String

    /** Whether back leaves the page while the splash shows. */
    open fun isSkipAllowed(): Boolean = true

    /** How long the ad may take to load, in milliseconds. */
    open fun getSplashTimeout(): Int = 5_000

    /** Called once the splash ad has loaded and is shown. */
    open fun onSplashAdLoaded(csjSplashAd: CSJSplashAd?) {}

    /** Leaves the splash. */
    open fun finishSplash() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        loadSplashAd()
    }

    /** Loads the splash ad of [getPlacementId] into `splashAdContainer`. */
    open fun loadSplashAd() {
        // One helper per load: the placement id may differ from one load to the next.
        SplashAdHelper(this, getPlacementId(), getSplashTimeout(), splashCallback)
            .loadSplashAd(findViewById<FrameLayout>(R.id.splashAdContainer))
    }

    private val splashCallback = object : SplashCallback {
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
            onSplashAdLoaded(ad)
        }

        override fun onSplashLoadFail(error: CSJAdError?) {
            finishSplash()
        }

        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {}

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            finishSplash()
        }

        override fun onSplashAdShow(ad: CSJSplashAd?) {}

        override fun onSplashAdClick(ad: CSJSplashAd?) {}

        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            finishSplash()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isSkipAllowed()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
