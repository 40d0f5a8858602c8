/*
 * Stand-in for the Alipay SDK's configuration holder (SDK not served): remembers the application
 * context it was set up with.
 */
package config;

import android.content.Context;

public final class TidManager {
    private static final TidManager INSTANCE = new TidManager();
    private Context context;

    public static TidManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized Context getContext() {
        return context;
    }
}
