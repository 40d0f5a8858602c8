/*
 * Callback for a task that ended by cancellation; ContinuationForwarder implements it.
 */
package app.tasks;

public interface OnCanceledListener {

    void onCanceled();
}
