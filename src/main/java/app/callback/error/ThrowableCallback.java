/*
 * Callback receiving a Throwable together with a descriptive message.
 */
package app.callback.error;

/**
 * 异常回调
 */
public interface ThrowableCallback {
    void onThrowable(Throwable throwable, String message);
}
