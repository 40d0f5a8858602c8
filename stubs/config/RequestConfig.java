/*
 * Stand-in for the Alipay SDK's per-request configuration (SDK not served); carries nothing here.
 */
package config;

public final class RequestConfig {
    private static final RequestConfig DEFAULT = new RequestConfig();

    public static RequestConfig getDefault() {
        return DEFAULT;
    }
}
