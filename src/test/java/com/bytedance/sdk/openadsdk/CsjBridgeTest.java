/*
 * Checks that events passed through the adapter classes in this package reach the listener
 * interfaces of CSJSplashAd and TTDrawFeedAd. Each test builds a listener that records its calls
 * as text and wraps it in two layers of classes from the yo or yv packages. It then calls methods
 * on the outer object and requires the recorded list to equal a fixed sequence.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.yk.qp.iz.iz;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CsjBridgeTest {
    /**
     * A fresh list for each test, holding every listener call in the order it arrives.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void splashEventsReachTheSplashListener() {
        com.bytedance.sdk.openadsdk.yo.b.iz.b.b sender = new com.bytedance.sdk.openadsdk.yo.b.iz.b.b(
                new com.bytedance.sdk.openadsdk.yo.b.b.b.b(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        // Records whether a non-null ad arrived, so the expected text "show true"
                        // also requires an ad object to be passed on.
                        calls.add("show " + (ad != null));
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        calls.add("click");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        calls.add("close " + closeType);
                    }
                }));
        sender.b(new iz());
        sender.iz(new iz());
        sender.b(new iz(), 2);
        // These three calls must produce show, click and close with closeType 2, in this order.
        assertEquals(List.of("show true", "click", "close 2"), calls);
    }

    @Test
    public void cardAndDrawVideoEventsReachTheirListeners() {
        com.bytedance.sdk.openadsdk.yo.b.iz.b.iz card = new com.bytedance.sdk.openadsdk.yo.b.iz.b.iz(
                new com.bytedance.sdk.openadsdk.yo.b.b.b.iz(new CSJSplashAd.SplashCardListener() {
                    @Override
                    public void onSplashCardReadyToShow(CSJSplashAd ad) {
                        // The expected list has no "ready" entry, so neither call on card may
                        // reach this method.
                        calls.add("ready");
                    }

                    @Override
                    public void onSplashCardClick() {
                        calls.add("card click");
                    }

                    @Override
                    public void onSplashCardClose() {
                        calls.add("card close");
                    }
                }));
        card.b();
        card.iz();
        com.bytedance.sdk.openadsdk.yv.b.iz.b.b draw = new com.bytedance.sdk.openadsdk.yv.b.iz.b.b(
                new com.bytedance.sdk.openadsdk.yv.b.b.b.b(new TTDrawFeedAd.DrawVideoListener() {
                    @Override
                    public void onClickRetry() {
                        calls.add("retry");
                    }

                    @Override
                    public void onClick() {
                        calls.add("draw click");
                    }
                }));
        draw.b();
        draw.iz();
        // Card and draw events share calls, so this list fixes the order of all four events across
        // both objects.
        assertEquals(List.of("card click", "card close", "retry", "draw click"), calls);
    }
}
