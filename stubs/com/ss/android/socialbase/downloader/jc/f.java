/*
 * Stand-in for the socialbase downloader's file and error helpers (not served by any registry).
 */
package com.ss.android.socialbase.downloader.jc;

import java.io.File;

public class f {
    /** Whether the file exists in the directory. */
    public static boolean yo(String dir, String name) {
        if (dir == null || name == null) {
            return false;
        }
        return new File(dir, name).exists();
    }

    /** The error text with the place it came from. */
    public static String iz(Throwable throwable, String where) {
        return where + ": " + throwable;
    }
}
