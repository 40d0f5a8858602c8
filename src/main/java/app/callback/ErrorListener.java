/*
 * Callback receiving failures either as a text message or as a Throwable.
 */
package app.callback;

public interface ErrorListener {
    void onMessage(String message);
    void onError(Throwable error);
}
