/*
 * Stand-in for the AMap location SDK's context holder (obfuscated inside the SDK, not served):
 * the application context the SDK was first given.
 */
package locationcore;

import android.content.Context;

public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
