package api;

/**
 * Marks a download listener that gets no progress update for a task waiting for Wi-Fi.
 */
public interface NotifyListener {
}
