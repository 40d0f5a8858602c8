/*
 * Stand-in for the Umeng share SDK's UMShareAPI (SDK not served): one instance per process, with
 * nothing to release.
 */
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static boolean smartEnable;

    public static void setSmartEnable(boolean enable) {
        smartEnable = enable;
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }
}
