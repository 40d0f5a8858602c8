/*
 * Stand-in for the CSJ ad SDK's ad manager (not served by any registry): hands out ad loaders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
