package app.download.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import ad.download.DownloadRegistry;

/**
 * Environment of the download code: a name set at start, and whether the app is a debug build.
 */
public class DownloadEnvironment {
    public static String environment;

    public static void init(String name) {
        environment = name;
    }

    public static boolean isDebugMode() {
        Context context = DownloadRegistry.appContext;
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
