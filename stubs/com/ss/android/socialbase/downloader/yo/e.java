/*
 * Stand-in for the socialbase downloader's download listener (not served by any registry).
 */
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

public interface e {
    /** Started. */
    void b(qp info);

    /** Canceled. */
    void f(qp info);

    /** Progress. */
    void qp(qp info);

    /** Prepared. */
    void iz(qp info);

    /** Waiting for wifi. */
    void l(qp info);

    /** Failed. */
    void b(qp info, com.ss.android.socialbase.downloader.nr.b error);

    /** Finished. */
    void nr(qp info);

    /** Paused. */
    void yo(qp info);
}
