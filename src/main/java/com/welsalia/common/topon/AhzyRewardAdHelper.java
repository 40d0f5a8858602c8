package com.welsalia.common.topon;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.welsalia.topon.TopOnGlobalCallBack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reward video ads. The callback gets the ad's ecpm and whether the reward was earned, once the ad
 * has closed, or (ecpm 0, false) when it failed to load. A member (VIP) and an ad option key that is
 * off get no ad: the callback runs at once with the reward earned.
 */
public final class AhzyRewardAdHelper {

    private static final TopOnGlobalCallBack.AdType TYPE = TopOnGlobalCallBack.AdType.REWARD;

    /** The instance the callers' default-argument form passes first. */
    public static final AhzyRewardAdHelper OooO00o_5 = new AhzyRewardAdHelper();

    private AhzyRewardAdHelper() {
    }

    public static void OooO0O0(FragmentActivity activity, String placementId,
            Function2<? super Float, ? super Boolean, Unit> callback) {
        show(activity, placementId, null, null, null, callback);
    }

    /**
     * The callers' default-argument form: each set bit of mask leaves its argument at its default
     * (bit 2 adOption, 3 onShow, 4 onClose; bits 5 and 6 the flag and the extra argument, which this
     * helper does not use).
     */
    public static void OooO0O0(AhzyRewardAdHelper helper, FragmentActivity activity, String placementId,
            String adOption, Function0<Unit> onShow, Function0<Unit> onClose, boolean flag, Object extra,
            Function2<? super Float, ? super Boolean, Unit> callback, int mask, Object marker) {
        show(activity, placementId,
                (mask & 4) != 0 ? null : adOption,
                (mask & 8) != 0 ? null : onShow,
                (mask & 16) != 0 ? null : onClose,
                callback);
    }

    public static void show(FragmentActivity activity, String placementId, String adOption,
            Function0<Unit> onShow, Function0<Unit> onClose,
            Function2<? super Float, ? super Boolean, Unit> callback) {
        if (AdHelperSupport.skip(activity, adOption)) {
            callback.invoke(0f, true);
            return;
        }
        AdHelperSupport.loadStart(TYPE, placementId);
        AdSlot slot = new AdSlot.Builder().setCodeId(placementId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdHelperSupport.loadFail(TYPE, placementId, message);
                callback.invoke(0f, false);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                AdHelperSupport.loadSuccess(TYPE, placementId, ad.getMediationManager());
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    private boolean rewarded;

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
                        callback.invoke(AdHelperSupport.ecpm(ad.getMediationManager()), rewarded);
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        rewarded = isRewardValid;
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.showRewardVideoAd(activity);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }
}
