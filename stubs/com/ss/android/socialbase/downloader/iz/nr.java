/*
 * Stand-in for the socialbase downloader's mime-type registry (not served by any registry): it
 * keeps the mime types it is given.
 */
package com.ss.android.socialbase.downloader.iz;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class nr {
    private static final Set<String> MIME_TYPES = new CopyOnWriteArraySet<>();

    public static void b(String mimeType) {
        MIME_TYPES.add(mimeType);
    }
}
