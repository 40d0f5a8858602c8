/*
 * Stand-in for the Alipay SDK's payment result status (obfuscated name, SDK not served): only the
 * canceled status that app.util2.ResultParser builds its canceled result from.
 */
package com.alipay.sdk.m.l;

public enum c {
    CANCELED(6001, "用户取消");

    private final int status;
    private final String memo;

    c(int status, String memo) {
        this.status = status;
        this.memo = memo;
    }

    /** The status with this code; CANCELED when none matches. */
    public static c a(int status) {
        for (c value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return CANCELED;
    }

    /** The memo text. */
    public String a() {
        return memo;
    }

    /** The status code. */
    public int b() {
        return status;
    }
}
