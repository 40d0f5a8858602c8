/*
 * Cancels the holder's task when notified; if that task already completed, trySetCanceled leaves
 * it unchanged.
 */
package app.tasks;

public final class CancelAction implements OnCancelListener {
  public final TaskCompletionSource holder;

  public CancelAction(final TaskCompletionSource holder) {
    this.holder = holder;
  }

  @Override
  public final void onCancel() {
    TaskCompletionSource.taskImplOf(holder).trySetCanceled();
  }
}
