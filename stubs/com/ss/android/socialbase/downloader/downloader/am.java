/*
 * Stand-in for the socialbase downloader's configuration builder (not served by any registry): it
 * keeps the notification-click handler and the download listeners it is given.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.yo.b;
import com.ss.android.socialbase.downloader.yo.ra;

import java.util.ArrayList;
import java.util.List;

public class am {
    private ra notificationClickHandler;
    private final List<b> listeners = new ArrayList<>();

    public ra i() {
        return notificationClickHandler;
    }

    public am b(ra handler) {
        notificationClickHandler = handler;
        return this;
    }

    public am b(b listener) {
        listeners.add(listener);
        return this;
    }
}
