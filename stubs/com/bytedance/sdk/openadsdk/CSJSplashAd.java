/*
 * Stand-in for the CSJ SDK's splash ad type (not served by any registry). A plain class: it shows
 * no ad. Its view is empty; once that view is on screen the ad reports itself shown and then closed
 * at the end of its countdown, to the listener the SDK calls back.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {

    /** Close type: the countdown ran out. */
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final Context context;
    private final MediationBaseManager mediationManager;
    private SplashAdListener splashAdListener;
    private View splashView;

    public CSJSplashAd() {
        this(null, null);
    }

    CSJSplashAd(Context context, String slotId) {
        this.context = context;
        this.mediationManager = new MediationBaseManager(slotId);
    }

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

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    /** The ad's view (empty); null for an ad not loaded by the SDK. */
    public View getSplashView() {
        if (splashView == null && context != null) {
            splashView = new FrameLayout(context);
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    TTAdNative.post(() -> {
                        mediationManager.markShown();
                        if (splashAdListener != null) {
                            splashAdListener.onSplashAdShow(CSJSplashAd.this);
                        }
                        if (splashAdListener != null) {
                            splashAdListener.onSplashAdClose(CSJSplashAd.this, CLOSE_TYPE_COUNT_DOWN_OVER);
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return splashView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
