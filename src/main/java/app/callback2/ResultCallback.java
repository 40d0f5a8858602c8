/*
 * Callback contract with a bare completion signal and a message-carrying completion signal.
 */
package app.callback2;

public interface ResultCallback {
    void onComplete();
    void onCompleteMessage(String msg);
}
