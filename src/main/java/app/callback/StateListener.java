/*
 * Listener told of a start and of whether mobile data is allowed.
 */
package app.callback;

public interface StateListener {
    void onStart();
    void onStateChanged(boolean mobileAllowed);
}
