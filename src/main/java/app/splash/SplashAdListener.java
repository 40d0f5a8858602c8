package app.splash;

/**
 * Told by SplashAdBridge when its ad is released.
 */
public interface SplashAdListener {
    void notifyAdExpired();
}
