package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

/**
 * Runs a ContinuationRunner's continuation on the completed source task and completes the
 * runner's task with what it returns or throws.
 */
public final class ContinuationRunnable implements Runnable {
  public final ContinuationRunner runner;
  public final Task task;

  public ContinuationRunnable(final ContinuationRunner runner, final Task task) {
    this.runner = runner;
    this.task = task;
  }

  @Override
  public final void run() {
    final TaskImpl result = ContinuationRunner.taskOf(runner);
    // A canceled source cancels the continuation's task without calling the continuation.
    if (task.isCanceled()) {
      result.trySetCanceled();
      return;
    }

    final Object value;
    try {
      value = ContinuationRunner.continuationOf(runner).then(task);
    } catch (RuntimeExecutionException e) {
      // A failed source read through getResult() hands on its own exception.
      if (e.getCause() instanceof Exception) {
        result.setException((Exception) e.getCause());
      } else {
        result.setException(e);
      }
      return;
    } catch (Exception e) {
      result.setException(e);
      return;
    }

    result.setResult(value);
  }
}
