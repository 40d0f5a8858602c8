/*
 * Stand-in for the CSJ SDK's native express (feed) ad (not served by any registry). Plain: render
 * gives an empty view; once that view is on screen the ad reports itself shown and then closed by
 * the user's dislike choice.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {

    /** Interaction type reported with show and click: opens a page. */
    public static final int INTERACTION_TYPE_BROWSER = 2;

    private final Context context;
    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View expressAdView;

    TTNativeExpressAd(Context context, String slotId) {
        this.context = context;
        this.mediationManager = new MediationBaseManager(slotId);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** Renders the ad's (empty) view and reports it rendered. */
    public void render() {
        View view = getExpressAdView();
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, 0f, 0f);
            }
        });
    }

    public View getExpressAdView() {
        if (expressAdView == null) {
            expressAdView = new FrameLayout(context);
            expressAdView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    TTAdNative.post(() -> {
                        mediationManager.markShown();
                        if (listener != null) {
                            listener.onAdShow(v, INTERACTION_TYPE_BROWSER);
                        }
                        if (dislikeCallback != null) {
                            dislikeCallback.onSelected(0, "close", false);
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return expressAdView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void destroy() {
        mediationManager.destroy();
    }
}
