/*
 * Stand-in for the socialbase downloader's reserve-wifi listener type (not served by any registry).
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.l.qp;

public interface kc {
    void b(qp info, int wifiStatus, int reason);
}
