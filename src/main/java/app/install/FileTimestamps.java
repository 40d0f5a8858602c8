/*
 * Finds the newest modification time anywhere in a file tree by walking it depth-first and keeping
 * the largest lastModified seen.
 */
package app.install;

import java.io.File;

public class FileTimestamps {

    // Recursion stops after 50 levels.
    public static long getLatestModifiedRecursive(File file, long modified, int depth) {
        if (file != null && file.exists()) {
            modified = Math.max(modified, file.lastModified());
            // The root is depth 0, so children are listed only while depth + 1 < 50.
            if (depth + 1 < 50 && file.isDirectory()) {
                File[] children = file.listFiles();
                // If listFiles fails, the maximum found so far is kept.
                if (children == null) {
                    return modified;
                }
                for (File f : children) {
                    modified = Math.max(modified, getLatestModifiedRecursive(f, modified, depth + 1));
                }
            }
        }
        return modified;
    }

    public static long getLatestModified(File dir) {
        if (dir == null || !dir.exists()) {
            // A null or missing directory gives 0.
            return 0L;
        } else {
            long modified = dir.lastModified();
            return getLatestModifiedRecursive(dir, modified, 0);
        }
    }
}
