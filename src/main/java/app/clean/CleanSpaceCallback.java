package app.clean;

/**
 * Handed to CleanSpaceMonitor with a report; it declares no methods.
 */
public interface CleanSpaceCallback {
}
