package app.download.init;

import android.content.Context;

/**
 * Marks the download security set-up as done, once per process.
 */
public class SecurityInitializer {
    public static volatile boolean initialized;

    public static void initSecurity(Context context) {
        if (context != null) {
            initialized = true;
        }
    }
}
