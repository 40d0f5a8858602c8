/*
 * Cancellation token backed by a Void TaskImpl: cancellation counts as requested once that task
 * completes, setResult completes it only the first time, and each registered listener runs on the
 * background executor after that success, even if it was registered late.
 */
package app.tasks;

import androidx.annotation.NonNull;

public final class VoidTaskCompletion extends CancellationToken {
  public final TaskImpl<Void> taskImpl = new TaskImpl<>();

  @Override
  public final boolean isCancellationRequested() {
    return taskImpl.isComplete();
  }

  @Override
  public final CancellationToken register(@NonNull final OnCancelListener listener) {
    taskImpl.addOnSuccessListener(
      TaskExecutors.BACKGROUND_EXECUTOR,
      new VoidSuccessListener(this, listener)
    );
    return this;
  }

  public final void setResult() {
    taskImpl.trySetResult(null);
  }
}
