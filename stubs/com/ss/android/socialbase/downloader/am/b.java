/*
 * Stand-in for the socialbase downloader's monitor (not served by any registry): it reports a
 * failure to logcat.
 */
package com.ss.android.socialbase.downloader.am;

import android.util.Log;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.c;

public class b {
    public static void b(c monitor, qp info, com.ss.android.socialbase.downloader.nr.b error, int status) {
        Log.w("DownloaderMonitor", "status " + status, error);
    }
}
