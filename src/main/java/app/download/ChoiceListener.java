/*
 * Receives the outcome of a two-way choice, either a confirmation or a cancellation.
 */
package app.download;

public interface ChoiceListener {
    void onConfirm();
    void onCancel();
}
