package app.tasks;

public final class SuccessListenerRunnable implements Runnable {
  public final SuccessListenerRunner runner;
  public final Task task;

  public SuccessListenerRunnable(final SuccessListenerRunner runner, final Task task) {
    this.runner = runner;
    this.task = task;
  }

  @Override
  public final void run() {
    // Rechecked under the runner's lock, so a cancel() after posting still suppresses the call.
    synchronized (SuccessListenerRunner.lockOf(runner)) {
      if (SuccessListenerRunner.listenerOf(runner) != null) {
        SuccessListenerRunner.listenerOf(runner).onComplete(task);
      }
    }
  }
}
