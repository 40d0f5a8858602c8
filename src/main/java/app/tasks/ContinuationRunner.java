/*
 * Completion handler that, when its source task finishes, posts a ContinuationRunnable built from
 * itself and that task to the executor. It holds the continuation and the TaskImpl for the
 * continuation's result, both readable through static accessors.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationRunner<TResult, TContinuationResult> implements CompletionHandler<TResult> {
  public final TaskImpl<TContinuationResult> task;
  public final Continuation2<TResult, TContinuationResult> continuation;
  public final Executor executor;

  public ContinuationRunner(
    @NonNull final Executor executor,
    @NonNull final Continuation2<TResult, TContinuationResult> continuation,
    @NonNull final TaskImpl<TContinuationResult> task
  ) {
    this.executor = executor;
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public final void cancel() {
    // Detaching is unsupported; TaskImpl's continueWith never registers this handler with
    // TaskStopCallback.
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onComplete(@NonNull final Task<TResult> task) {
    executor.execute(new ContinuationRunnable(this, task));
  }

  public static TaskImpl taskOf(final ContinuationRunner runner) {
    return runner.task;
  }

  public static Continuation2 continuationOf(final ContinuationRunner runner) {
    return runner.continuation;
  }
}
