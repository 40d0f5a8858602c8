/*
 * Stand-in for the Alipay SDK's UMID (device token) helper (SDK not served): no token is issued
 * here, so both values are empty.
 */
package util;

import android.content.Context;

public final class UmidHelper {
    private static final UmidHelper INSTANCE = new UmidHelper();

    public static UmidHelper getInstance(Context context) {
        return INSTANCE;
    }

    public String getToken() {
        return "";
    }

    public String getKey() {
        return "";
    }
}
