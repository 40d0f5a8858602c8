/*
 * Completion handler for an OnCompleteListener: on any outcome (success, failure or cancel), it
 * posts a SuccessListenerRunnable with the task to its executor, unless cancel() has already
 * cleared the listener under the lock.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessListenerRunner<TResult> implements CompletionHandler<TResult> {
  public final Object lock = new Object();
  public final Executor executor;

  @Nullable
  @GuardedBy("mLock")
  public OnCompleteListener<TResult> listener;

  public SuccessListenerRunner(
    @NonNull final Executor executor,
    @NonNull final OnCompleteListener<TResult> listener
  ) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void cancel() {
    synchronized (lock) {
      listener = null;
    }
  }

  @Override
  public final void onComplete(@NonNull final Task<TResult> task) {
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new SuccessListenerRunnable(this, task));
  }

  /**
   * Static accessors give other classes this lock and the current listener, which is null after
   * cancel().
   */
  public static Object lockOf(final SuccessListenerRunner registration) {
    return registration.lock;
  }

  public static OnCompleteListener listenerOf(final SuccessListenerRunner registration) {
    return registration.listener;
  }
}
