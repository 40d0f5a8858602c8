/*
 * Stand-in for the GroMore mediation manager of the CSJ ad SDK (not served by any registry).
 * Plain: preloading keeps nothing.
 */
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import java.util.List;

public final class MediationManager {

    /** Preloads the ads of the requests; the stand-in has none to load. */
    public void preload(Activity activity, List<MediationPreloadRequestInfo> requests, int parallelNum,
            int requestIntervalS) {
    }
}
