/*
 * Stand-in for the socialbase downloader's notification-click handler (not served by any registry).
 */
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

public interface ra {
    boolean b(qp info);

    boolean qp(qp info);

    boolean iz(qp info);
}
