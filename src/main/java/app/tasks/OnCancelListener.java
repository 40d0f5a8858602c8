/*
 * Callback registered with a CancellationToken to hear of cancellation.
 */
package app.tasks;

public interface OnCancelListener {

    void onCancel();
}
