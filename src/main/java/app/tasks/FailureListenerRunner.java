/*
 * Completion handler for a cancel listener: it acts only when the finished task was canceled, and
 * then posts a FailureListenerRunnable to its executor. cancel() clears the listener under the
 * lock, so later completions post nothing.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class FailureListenerRunner<TResult> implements CompletionHandler<TResult> {
  public final Object lock = new Object();
  public final Executor executor;

  @Nullable
  @GuardedBy("mLock")
  public OnCanceledListener listener;

  public FailureListenerRunner(
    @NonNull final Executor executor,
    @NonNull final OnCanceledListener listener
  ) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void cancel() {
    synchronized (lock) {
      this.listener = null;
    }
  }

  @Override
  public final void onComplete(@NonNull final Task<TResult> task) {
    if (task.isCanceled()) {
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }

      // Posted outside the lock; the listener can still be cleared after the check and before the
      // runnable runs.
      executor.execute(new FailureListenerRunnable(this));
    }
  }

  public static Object lockOf(final FailureListenerRunner registration) {
    return registration.lock;
  }

  public static OnCanceledListener listenerOf(final FailureListenerRunner registration) {
    return registration.listener;
  }
}
