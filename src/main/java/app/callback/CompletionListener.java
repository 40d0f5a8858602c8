/*
 * Callback reporting either completion or a failure with a message.
 */
package app.callback;

public interface CompletionListener {
    void onComplete();
    void onFailure(String message);
}
