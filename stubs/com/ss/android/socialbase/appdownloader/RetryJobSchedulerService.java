/*
 * Stand-in for the socialbase app-downloader's retry scheduler (not served by any registry). It
 * keeps the last retry request; no job is scheduled.
 */
package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.downloader.l.qp;

public class RetryJobSchedulerService {
    private static qp lastInfo;

    public static void OooO00o(qp info, long current, boolean removeScheduler, int maxRetryCount) {
        lastInfo = info;
    }
}
