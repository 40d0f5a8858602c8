/*
 * Delivers a failed task's exception to a FailureForwarder's listener, reading that listener under
 * the forwarder's lock so a listener cleared before this runs is skipped.
 */
package app.tasks;

import app.service.Preconditions;

public final class CompletionNotifier implements Runnable {
  public final FailureForwarder failureForwarder;
  public final Task task;

  public CompletionNotifier(final FailureForwarder failureForwarder, final Task task) {
    this.failureForwarder = failureForwarder;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (FailureForwarder.lockOf(failureForwarder)) {
      if (FailureForwarder.listenerOf(failureForwarder) != null) {
        FailureForwarder.listenerOf(failureForwarder).onFailure(Preconditions.checkNotNull(task.getException()));
      }
    }
  }
}
