/*
 * Stand-in for the AMap SDK's key check and settings (obfuscated, SDK not served). The key check
 * stands for AMap's licence server, which is not here: it always refuses. The settings are kept in
 * memory.
 */
package com.loc;

import android.content.Context;

public final class t {
    private t() {
    }

    /** Result codes of the key check. */
    public enum c { SuccessCode, InvalidKey }

    /** What the project tells the SDK about itself. */
    public static final class SdkInfo {
        public final String product;
        public final String version;

        public SdkInfo(String product, String version) {
            this.product = product;
            this.version = version;
        }
    }

    public static boolean cacheEnabled = true;
    public static boolean offlineEnabled = true;
    public static boolean debug;

    /** The key check: always refused. */
    public static OooOOOO_2 OooO00o(Context context, SdkInfo info) {
        return new OooOOOO_2(c.InvalidKey, "no AMap key server");
    }

    public static void OooOO0(Context context, boolean cacheEnabled, boolean offlineEnabled, SdkInfo info) {
        t.cacheEnabled = cacheEnabled;
        t.offlineEnabled = offlineEnabled;
    }

    public static void OooO(Context context, boolean debug, SdkInfo info) {
        t.debug = debug;
    }
}
