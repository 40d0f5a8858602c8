package app.deeplink;

/**
 * Result of a foreground or app-link check.
 */
public interface ResultCallback {
    void onResult(boolean result);
}
