/*
 * Stand-in for the socialbase app-downloader's notification UI holder (not served by any
 * registry): it keeps the save path noted for each download id.
 */
package com.ss.android.socialbase.appdownloader.nr;

import android.util.SparseArray;

public class OooO0OO {
    private static final OooO0OO INSTANCE = new OooO0OO();
    private final SparseArray<String> paths = new SparseArray<>();

    public static OooO0OO OooO0Oo() {
        return INSTANCE;
    }

    public synchronized void OooO0o(int id, String savePath) {
        paths.put(id, savePath);
    }
}
