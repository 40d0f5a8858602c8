/*
 * Stand-in for the CSJ (Pangle) / GroMore ad SDK's entry point (not served by any registry). Plain:
 * the SDK counts as ready at once, its ad loader shows no ad (see TTAdNative), and preloading keeps
 * nothing.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static final MediationManager MEDIATION_MANAGER = new MediationManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static MediationManager getMediationManager() {
        return MEDIATION_MANAGER;
    }

    /** Whether the SDK has finished starting; the stand-in has nothing to start. */
    public static boolean isSdkReady() {
        return true;
    }
}
