/*
 * An empty interface; being implemented requires nothing of a class.
 */
package app.callback;

public interface QuickAppCallback {
}
