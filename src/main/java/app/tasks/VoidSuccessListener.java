/*
 * Success listener that ignores the Void value and calls the stored OnCancelListener; the
 * VoidTaskCompletion argument is not kept.
 */
package app.tasks;

public final class VoidSuccessListener implements OnSuccessListener<Void> {
  public final OnCancelListener cancelable;

  public VoidSuccessListener(final VoidTaskCompletion completion, final OnCancelListener cancelable) {
    this.cancelable = cancelable;
  }

  @Override
  public final void onSuccess(final Void ignored) {
    cancelable.onCancel();
  }
}
