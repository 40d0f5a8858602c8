/*
 * Stand-in for the Alipay SDK's security-id provider (SDK not served): issues no ids, so both are
 * empty.
 */
package device;

public final class TidProvider {
    private TidProvider() {
    }

    public static void init() {
    }

    public static String getTid() {
        return "";
    }

    public static String getSecurityId() {
        return "";
    }
}
