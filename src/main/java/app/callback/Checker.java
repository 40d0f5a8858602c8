/*
 * Contract for a parameterless check that answers yes or no.
 */
package app.callback;

public interface Checker {
    boolean check();
}
