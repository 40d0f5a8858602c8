/*
 * Decides whether an ad request is skipped, reads a shown ad's ecpm as a float, and forwards load,
 * show, click and close events to the global callback that CallBackProvider returns. Each report
 * method looks that callback up again on every call, so events are dropped while none is set. The
 * class keeps no state and has only static methods.
 */
package com.welsalia.common.topon;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.util.AdOptionUtil;
import com.welsalia.topon.TopOnGlobalCallBack;

import callback.CallBackProvider;

/**
 * What the three ad helpers share: whether an ad is skipped, its ecpm, and the reports to the app's
 * {@link TopOnGlobalCallBack}.
 */
final class AdHelperSupport {

    private AdHelperSupport() {
    }

    /**
     * An ad is skipped for a member (VIP: no ads) and when its ad option key is given and off.
     */
    static boolean skip(Context context, String adOption) {
        // A null adOption means the ad has no option key, so only membership decides. For example,
        // a non-member asking with a key whose ad count is 0 gets isAdEnabled false, so the ad is
        // skipped.
        return AhzyLib.INSTANCE.isVip(context)
                || (adOption != null && !AdOptionUtil.INSTANCE.isAdEnabled(adOption));
    }

    /** The shown ad's ecpm, 0 when it has none. */
    static float ecpm(MediationBaseManager manager) {
        // A null manager or a missing ecpm gives 0 instead of an exception.
        MediationAdEcpmInfo info = manager == null ? null : manager.getShowEcpm();
        if (info == null || info.getEcpm() == null) {
            return 0f;
        }
        // The ecpm arrives as text: "12.5" gives 12.5f, and text that is not a number gives 0.
        try {
            return Float.parseFloat(info.getEcpm());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    static void loadStart(TopOnGlobalCallBack.AdType type, String placementId) {
        // The callback is fetched on each call, so one registered later still receives the events
        // that follow.
        TopOnGlobalCallBack callBack = CallBackProvider.callBack();
        if (callBack != null) {
            callBack.onAdLoadStart(type, placementId);
        }
    }

    static void loadSuccess(TopOnGlobalCallBack.AdType type, String placementId, MediationBaseManager manager) {
        TopOnGlobalCallBack callBack = CallBackProvider.callBack();
        if (callBack != null) {
            // Unlike ecpm, this method needs a non-null manager. It passes the raw ecpm info
            // unparsed, which may itself be null.
            callBack.onAdLoadSuccess(type, placementId, manager.getShowEcpm());
        }
    }

    static void loadFail(TopOnGlobalCallBack.AdType type, String placementId, String msg) {
        TopOnGlobalCallBack callBack = CallBackProvider.callBack();
        if (callBack != null) {
            callBack.onAdLoadFail(type, placementId, msg);
        }
    }

    static void show(TopOnGlobalCallBack.AdType type, String placementId, MediationBaseManager manager) {
        TopOnGlobalCallBack callBack = CallBackProvider.callBack();
        if (callBack != null) {
            callBack.onAdShow(type, placementId, manager.getShowEcpm());
        }
    }

    static void click(TopOnGlobalCallBack.AdType type, String placementId, MediationBaseManager manager) {
        TopOnGlobalCallBack callBack = CallBackProvider.callBack();
        if (callBack != null) {
            callBack.onAdClick(type, placementId, manager.getShowEcpm());
        }
    }

    static void close(TopOnGlobalCallBack.AdType type, String placementId, MediationBaseManager manager) {
        TopOnGlobalCallBack callBack = CallBackProvider.callBack();
        if (callBack != null) {
            callBack.onAdClose(type, placementId, manager.getShowEcpm());
        }
    }
}
