package listener

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * The splash ad's events as the CSJ SDK reports them: load and render, then show, click and close.
 */
interface SplashCallback {
    fun onSplashLoadSuccess(ad: CSJSplashAd?)

    fun onSplashLoadFail(error: CSJAdError?)

    fun onSplashRenderSuccess(ad: CSJSplashAd?)

    fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?)

    fun onSplashAdShow(ad: CSJSplashAd?)

    fun onSplashAdClick(ad: CSJSplashAd?)

    fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int)
}
