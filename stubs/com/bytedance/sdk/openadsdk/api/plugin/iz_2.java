/*
 * Stand-in for the CSJ SDK plugin's storage-directory helper (not served by any registry): the
 * app's own external files directories.
 */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public class iz_2 {
    /** The app's external files directory of a type, such as Downloads. */
    public static File b(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    /** The app's external files root. */
    public static File b(Context context) {
        return context.getExternalFilesDir(null);
    }
}
