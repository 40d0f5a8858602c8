/*
 * Compile-time build constants: release build type, debugging off, and a package name string.
 */
package app.metrics.config;

public final class MetricsConfig {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.bytedance.android.livemetrics";

}
