/*
 * Stand-in for the socialbase downloader's event listener (not served by any registry).
 */
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

public interface jc {
    void b(qp info, com.ss.android.socialbase.downloader.nr.b error, int event);
}
