package app.deeplink;

/**
 * Told whether an opened app link or deep link reached its target.
 */
public interface ResultCallback {
    void onResult(boolean success);
}
