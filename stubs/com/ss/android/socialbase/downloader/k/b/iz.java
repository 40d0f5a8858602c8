/*
 * Stand-in for the socialbase downloader's HEAD request helper (not served by any registry). It
 * makes no request: the callback gets no headers, which callers read as an unknown length.
 */
package com.ss.android.socialbase.downloader.k.b;

import com.ss.android.socialbase.downloader.k.g;

import java.util.Collections;

public class iz {
    public static void b(String url, g callback) {
        if (callback != null) {
            callback.b(Collections.<String, String>emptyMap());
        }
    }
}
