/*
 * Contract for querying completion, pause and size, and for recording a status code.
 */
package app.callback;

public interface TaskStatusQuery {
    boolean isComplete();
    boolean isPaused();
    long getSize();
    boolean recordStatus(int code, String url, boolean applyAll, long size);
}
