/*
 * Loads express native ads for one placement and shows each one in the FrameLayout it was
 * requested for. loadAd checks the skip rule, reports the load start and requests ads. It then
 * takes the first ad and hands it to show, which wires the interaction and dislike listeners and
 * renders the ad. Only a successful render puts the ad's view into the container and reports
 * success. shownAds remembers the ad each container holds, so a newer ad rendered there destroys
 * the one it replaces. The optional callback gets false on a skip, a load error, an empty result
 * or a failed render, and true on a successful render.
 */
package com.welsalia.common.topon;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.welsalia.topon.TopOnGlobalCallBack;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Native (feed) ads of one placement, each shown in the container it is loaded into; the user's
 * dislike closes it and empties the container. The callback says whether an ad was loaded into the
 * container. A member (VIP) and an ad option key that is off get no ad: the callback gets false.
 */
public final class AhzyNativeAdHelper {

    private static final TopOnGlobalCallBack.AdType TYPE = TopOnGlobalCallBack.AdType.NATIVE;

    private final FragmentActivity activity;
    private final String placementId;
    private final String adOption;
    /**
     * Keyed weakly by container, so an entry disappears once its container is garbage collected.
     * The value is the ad currently shown in that container.
     */
    private final Map<FrameLayout, TTNativeExpressAd> shownAds = new WeakHashMap<>();

    public AhzyNativeAdHelper(FragmentActivity activity, String placementId) {
        // Without an option key, only membership can skip an ad.
        this(activity, placementId, null);
    }

    public AhzyNativeAdHelper(FragmentActivity activity, String placementId, String adOption) {
        this.activity = activity;
        this.placementId = placementId;
        this.adOption = adOption;
    }

    public void OooO0oo(FrameLayout container) {
        loadAd(container, null);
    }

    public void OooO0oo(FrameLayout container, Function1<? super Boolean, Unit> callback) {
        loadAd(container, callback);
    }

    /** The callers' default-argument form: bit 1 of mask leaves the callback at its default, none. */
    public static void OooO0oo(AhzyNativeAdHelper helper, FrameLayout container,
            Function1<? super Boolean, Unit> callback, int mask, Object marker) {
        // For example, mask 2 drops the passed callback and loads with none, while mask 0 keeps
        // it.
        helper.loadAd(container, (mask & 2) != 0 ? null : callback);
    }

    /**
     * The callback may be null; report then discards each result.
     */
    public void loadAd(FrameLayout container, Function1<? super Boolean, Unit> callback) {
        if (AdHelperSupport.skip(activity, adOption)) {
            report(callback, false);
            return;
        }
        AdHelperSupport.loadStart(TYPE, placementId);
        AdSlot slot = new AdSlot.Builder().setCodeId(placementId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AdHelperSupport.loadFail(TYPE, placementId, message);
                report(callback, false);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure with the message "no ad", so the caller
                // still hears false.
                if (ads == null || ads.isEmpty()) {
                    AdHelperSupport.loadFail(TYPE, placementId, "no ad");
                    report(callback, false);
                    return;
                }
                // Only the first ad of the list is used.
                show(ads.get(0), container, callback);
            }
        });
    }

    private void show(TTNativeExpressAd ad, FrameLayout container, Function1<? super Boolean, Unit> callback) {
        // The listeners are set before render() so that the render's outcome reaches them.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdHelperSupport.click(TYPE, placementId, ad.getMediationManager());
            }

            @Override
            public void onAdShow(View view, int type) {
                AdHelperSupport.show(TYPE, placementId, ad.getMediationManager());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render is reported as a load failure, and the ad is destroyed. The
                // container is left untouched, so any earlier ad stays visible.
                AdHelperSupport.loadFail(TYPE, placementId, msg);
                ad.destroy();
                report(callback, false);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first keeps a single ad view in each container.
                container.removeAllViews();
                // put returns the ad stored before. For example, if container A shows ad1 and ad2
                // then renders into A, ad1 comes back and is destroyed. The same ad rendering
                // twice is not destroyed.
                TTNativeExpressAd previous = shownAds.put(container, ad);
                if (previous != null && previous != ad) {
                    previous.destroy();
                }
                container.addView(view);
                // Load success is reported only after the render succeeds, not when the list
                // arrives.
                AdHelperSupport.loadSuccess(TYPE, placementId, ad.getMediationManager());
                report(callback, true);
            }
        });
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
                AdHelperSupport.close(TYPE, placementId, ad.getMediationManager());
                // The entry is removed only if it still maps to this ad. A newer ad may already
                // hold the container, and its entry must stay so that a later replacement can
                // destroy it.
                if (shownAds.get(container) == ad) {
                    shownAds.remove(container);
                }
                ad.destroy();
            }

            @Override
            public void onCancel() {
            }
        });
        // The outcome arrives through onRenderSuccess or onRenderFail above.
        ad.render();
    }

    private static void report(Function1<? super Boolean, Unit> callback, boolean loaded) {
        if (callback != null) {
            callback.invoke(loaded);
        }
    }
}
