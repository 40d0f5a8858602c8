/*
 * Calls onCanceled on the runner's listener while holding the runner's lock, and only if that
 * listener is still set at that moment.
 */
package app.tasks;

public final class FailureListenerRunnable implements Runnable {
  public final FailureListenerRunner runner;

  public FailureListenerRunnable(final FailureListenerRunner runner) {
    this.runner = runner;
  }

  @Override
  public final void run() {
    synchronized (FailureListenerRunner.lockOf(runner)) {
      if (FailureListenerRunner.listenerOf(runner) != null) {
        FailureListenerRunner.listenerOf(runner).onCanceled();
      }
    }
  }
}
