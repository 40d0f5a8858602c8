/*
 * Stand-in for the CSJ SDK's splash ad type (not served by any registry). A plain class: it shows
 * no ad, and the listener types are the ones the SDK calls back.
 */
package com.bytedance.sdk.openadsdk;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);

        void onSplashCardClick();

        void onSplashCardClose();
    }
}
