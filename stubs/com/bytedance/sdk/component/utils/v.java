/*
 * Stand-in for the CSJ SDK's logger (not served by any registry): writes to logcat.
 */
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class v {
    public static void b(Throwable throwable) {
        Log.w("v", throwable);
    }

    public static void yo(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
