/*
 * Stand-in for the socialbase downloader's response-header callback (not served by any registry).
 */
package com.ss.android.socialbase.downloader.k;

import java.util.Map;

public interface g {
    void b(Map<String, String> headers);
}
