/*
 * Stand-in for the socialbase downloader's install-status listener (not served by any registry).
 */
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

public interface fm {
    boolean b(boolean versionUpdated);

    void b(int status, qp info, String packageName, String versionCode);

    String b();
}
