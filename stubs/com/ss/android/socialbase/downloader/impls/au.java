/*
 * Stand-in for the socialbase downloader's retry scheduler hook (not served by any registry): it
 * keeps the retry callback it is given.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.l.qp;

public class au {
    private static iz retryCallback;

    public interface iz {
        void b(qp info, long current, boolean removeScheduler, int maxRetryCount);
    }

    public static void b(iz callback) {
        retryCallback = callback;
    }
}
