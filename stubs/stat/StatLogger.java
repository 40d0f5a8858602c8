/*
 * Stand-in for the Alipay SDK's statistics logger (SDK not served): records nothing.
 */
package stat;

import config.RequestConfig;

public final class StatLogger {
    private StatLogger() {
    }

    public static void logException(RequestConfig config, String category, String name, Throwable throwable) {
    }
}
