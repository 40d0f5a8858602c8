/*
 * Stand-in for the CSJ SDK's splash ad built around a bridge object (not served by any registry):
 * it keeps the object and shows no ad.
 */
package com.bytedance.sdk.openadsdk.yk.b.b;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class iz extends CSJSplashAd {
    public final Object bridge;

    public iz(Object bridge) {
        this.bridge = bridge;
    }
}
