/*
 * Contract exposing a single boolean readiness query.
 */
package app.callback;

public interface ReadyCheck {
    boolean isReady();
}
