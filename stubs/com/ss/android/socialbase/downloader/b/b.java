/*
 * Stand-in for the socialbase downloader's app-state tracker (not served by any registry). It
 * keeps the listeners it is given; with no lifecycle feed here the app counts as in the background.
 */
package com.ss.android.socialbase.downloader.b;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    private static final b INSTANCE = new b();

    private final List<b_2> listeners = new CopyOnWriteArrayList<>();
    private final List<qp> initListeners = new CopyOnWriteArrayList<>();
    private volatile boolean foreground;

    /** Foreground / background callbacks. */
    public interface b_2 {
        /** The app went to the background. */
        void qp();

        /** The app came to the foreground. */
        void iz();
    }

    /** Marker for an initialisation callback. */
    public interface qp {
    }

    public static b b() {
        return INSTANCE;
    }

    public void b(b_2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void iz(b_2 listener) {
        listeners.remove(listener);
    }

    public void b(qp listener) {
        initListeners.add(listener);
    }

    /** Whether the app is in the foreground. */
    public boolean iz() {
        return foreground;
    }

    /** Whether the app is in the background. */
    public boolean qp() {
        return !foreground;
    }
}
