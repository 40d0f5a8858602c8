package app.clean;

import android.content.Context;

import java.io.File;

/**
 * Quiet clean before a download: deletes what is inside the app's cache directories.
 * prepare and finish bracket a clean.
 */
public class CacheCleaner {
    public static volatile boolean cleaning;

    public static void prepare() {
        cleaning = true;
    }

    public static void finish() {
        cleaning = false;
    }

    public static void clean(Context context) {
        if (context == null) {
            return;
        }
        deleteChildren(context.getCacheDir(), 0);
        deleteChildren(context.getExternalCacheDir(), 0);
    }

    /**
     * Depth is capped at 50 levels.
     */
    public static void deleteChildren(File dir, int depth) {
        if (dir == null || depth >= 50) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child, depth + 1);
            }
            child.delete();
        }
    }
}
