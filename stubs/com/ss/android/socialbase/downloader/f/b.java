/*
 * Stand-in for the socialbase downloader's logger (not served by any registry): writes to logcat.
 */
package com.ss.android.socialbase.downloader.f;

import android.util.Log;

public class b {
    public static void iz(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void nr(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void qp(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
