package com.welsalia.common.topon;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.welsalia.topon.TopOnGlobalCallBack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Interstitial (full-screen video) ads. The callback gets the ad's ecpm once the ad has closed, or
 * 0 when it failed to load. A member (VIP) and an ad option key that is off get no ad: the callback
 * runs at once.
 */
public final class AhzyInterstitialAdHelper {

    private static final TopOnGlobalCallBack.AdType TYPE = TopOnGlobalCallBack.AdType.INTERSTITIAL;

    /** The instance the callers' default-argument form passes first. */
    public static final AhzyInterstitialAdHelper OooO00o_5 = new AhzyInterstitialAdHelper();

    private AhzyInterstitialAdHelper() {
    }

    public static void OooO0O0(FragmentActivity activity, String placementId, Function1<? super Float, Unit> callback) {
        show(activity, placementId, null, null, null, callback);
    }

    /**
     * The callers' default-argument form: each set bit of mask leaves its argument at its default
     * (bit 2 adOption, 3 onShow, 4 onClose; bits 5 and 6 the flag and the extra argument, which this
     * helper does not use).
     */
    public static void OooO0O0(AhzyInterstitialAdHelper helper, FragmentActivity activity, String placementId,
            String adOption, Function0<Unit> onShow, Function0<Unit> onClose, boolean flag, Object extra,
            Function1<? super Float, Unit> callback, int mask, Object marker) {
        show(activity, placementId,
                (mask & 4) != 0 ? null : adOption,
                (mask & 8) != 0 ? null : onShow,
                (mask & 16) != 0 ? null : onClose,
                callback);
    }

    public static void show(FragmentActivity activity, String placementId, String adOption,
            Function0<Unit> onShow, Function0<Unit> onClose, Function1<? super Float, Unit> callback) {
        if (AdHelperSupport.skip(activity, adOption)) {
            callback.invoke(0f);
            return;
        }
        AdHelperSupport.loadStart(TYPE, placementId);
        AdSlot slot = new AdSlot.Builder().setCodeId(placementId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdHelperSupport.loadFail(TYPE, placementId, message);
                callback.invoke(0f);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdHelperSupport.loadSuccess(TYPE, placementId, ad.getMediationManager());
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (onShow != null) {
                            onShow.invoke();
                        }
                        AdHelperSupport.show(TYPE, placementId, ad.getMediationManager());
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdHelperSupport.click(TYPE, placementId, ad.getMediationManager());
                    }

                    @Override
                    public void onAdClose() {
                        if (onClose != null) {
                            onClose.invoke();
                        }
                        AdHelperSupport.close(TYPE, placementId, ad.getMediationManager());
                        callback.invoke(AdHelperSupport.ecpm(ad.getMediationManager()));
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }
}
