/*
 * Holds the completion handlers waiting on a task and runs each one once, in insertion order, when
 * drained. The queue is created lazily on the first enqueue. A draining flag, read and written
 * under the lock, lets only one thread run handlers at a time.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class CallbackQueue<TResult> {
  public final Object lock = new Object();

  @GuardedBy("mLock")
  public Queue<CompletionHandler<TResult>> listeners;
  @GuardedBy("mLock")
  public boolean draining;

  public final void enqueue(@NonNull final CompletionHandler<TResult> callback) {
    synchronized (lock) {
      if (listeners == null) {
        listeners = new ArrayDeque<>();
      }

      listeners.add(callback);
    }
  }

  public final void drain(@NonNull final Task<TResult> task) {
    // Only one caller drains at a time; others return and leave the work to it.
    synchronized (lock) {
      if (listeners == null || draining) {
        return;
      }

      draining = true;
    }

    // Handlers added while this loop runs are picked up by it, since each poll rechecks the queue;
    // the flag is cleared only when the queue is seen empty under the lock.
    while (true) {
      final CompletionHandler<TResult> callback;
      synchronized (lock) {
        callback = listeners.poll();
        if (callback == null) {
          draining = false;
          return;
        }
      }

      callback.onComplete(task);
    }
  }
}
