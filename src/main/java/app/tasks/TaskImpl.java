/*
 * Task whose outcome (result, exception or cancel) is set once under a private lock and then
 * announced by draining a CallbackQueue of completion handlers outside that lock. Every add and
 * continue method wraps its listener or continuation in a handler, enqueues it and drains at once
 * if the task is already complete, so handlers added before or after completion each run once.
 * Overloads without an executor use TaskExecutors.BACKGROUND_EXECUTOR. Activity overloads also
 * register the handler with TaskStopCallback so it can be detached. The set methods throw on a
 * second completion, while the trySet methods return false.
 */
package app.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.service.Preconditions;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class TaskImpl<TResult> extends Task<TResult> {
  /**
   * Guards isComplete, exception and result; isCanceled is volatile so that isCanceled() can read
   * it without this lock.
   */
  public final Object lock = new Object();
  public final CallbackQueue<TResult> listeners = new CallbackQueue<>();

  /**
   * Becomes true once and never resets; every completion path checks it first, so only the first
   * completion takes effect.
   */
  @GuardedBy("mLock")
  public boolean isComplete;

  public volatile boolean isCanceled;
  @GuardedBy("mLock")
  public Exception exception;
  /**
   * Null both before completion and for a task completed with a null result; use isComplete to
   * tell the two apart.
   */
  @Nullable
  @GuardedBy("mLock")
  public TResult result;

  @NonNull
  @Override
  public final Task<TResult> addOnFailureListener(@NonNull final OnFailureListener listener) {
    return addOnFailureListener(TaskExecutors.BACKGROUND_EXECUTOR, listener);
  }

  @NonNull
  @Override
  public final Task<TResult> addOnCanceledListener(
    @NonNull final Activity activity,
    @NonNull final OnCanceledListener listener
  ) {
    // TaskStopCallback holds only a weak reference, so the queue's strong reference keeps this
    // handler alive until it runs; the callback's OooOO0O clears its listener.
    final FailureListenerRunner<TResult> runner =
      new FailureListenerRunner<>(TaskExecutors.BACKGROUND_EXECUTOR, listener);

    // Enqueue before checking completion: if another thread completes the task in between, either
    // its drain or this one finds the handler, so the handler cannot be missed.
    listeners.enqueue(runner);
    TaskStopCallback.getInstance(activity).addCallback(runner);
    notifyListenersIfDone();

    return this;
  }

  @NonNull
  @Override
  public final Task<TResult> addOnCanceledListener(
    @NonNull final Executor executor,
    @NonNull final OnCanceledListener listener
  ) {
    // Fires only if the task ends canceled; on success or failure the handler is dequeued and does
    // nothing.
    listeners.enqueue(new FailureListenerRunner<>(executor, listener));
    notifyListenersIfDone();

    return this;
  }

  @NonNull
  @Override
  public final Task<TResult> addOnCanceledListener(@NonNull final OnCanceledListener listener) {
    return addOnCanceledListener(TaskExecutors.BACKGROUND_EXECUTOR, listener);
  }

  @NonNull
  @Override
  public final Task<TResult> addOnCompleteListener(
    @NonNull final Activity activity,
    @NonNull final OnCompleteListener<TResult> listener
  ) {
    final SuccessListenerRunner<TResult> registration =
      new SuccessListenerRunner<>(TaskExecutors.BACKGROUND_EXECUTOR, listener);

    listeners.enqueue(registration);
    TaskStopCallback.getInstance(activity).addCallback(registration);
    notifyListenersIfDone();

    return this;
  }

  @NonNull
  @Override
  public final Task<TResult> addOnCompleteListener(@NonNull final OnCompleteListener<TResult> listener) {
    return addOnCompleteListener(TaskExecutors.BACKGROUND_EXECUTOR, listener);
  }

  @NonNull
  @Override
  public final Task<TResult> addOnCompleteListener(
    @NonNull final Executor executor,
    @NonNull final OnCompleteListener<TResult> listener
  ) {
    // SuccessListenerRunner fires on every outcome, so an OnCompleteListener also runs after a
    // failure or a cancel.
    listeners.enqueue(new SuccessListenerRunner<>(executor, listener));
    notifyListenersIfDone();

    return this;
  }

  @NonNull
  @Override
  public final Task<TResult> addOnFailureListener(
    @NonNull final Activity activity,
    @NonNull final OnFailureListener listener
  ) {
    final FailureForwarder<TResult> forwarder =
      new FailureForwarder<>(TaskExecutors.BACKGROUND_EXECUTOR, listener);

    listeners.enqueue(forwarder);
    TaskStopCallback.getInstance(activity).addCallback(forwarder);
    notifyListenersIfDone();

    return this;
  }

  @NonNull
  @Override
  public final Task<TResult> addOnFailureListener(
    @NonNull final Executor executor,
    @NonNull final OnFailureListener listener
  ) {
    listeners.enqueue(new FailureForwarder<>(executor, listener));
    notifyListenersIfDone();

    return this;
  }

  @NonNull
  @Override
  public final Task<TResult> addOnSuccessListener(
    @NonNull final Activity activity,
    @NonNull final OnSuccessListener<? super TResult> listener
  ) {
    final SuccessForwarder<TResult> forwarder =
      new SuccessForwarder<>(TaskExecutors.BACKGROUND_EXECUTOR, listener);

    listeners.enqueue(forwarder);
    TaskStopCallback.getInstance(activity).addCallback(forwarder);

    notifyListenersIfDone();
    return this;
  }

  @NonNull
  @Override
  public final Task<TResult> addOnSuccessListener(
    @NonNull final Executor executor,
    @NonNull final OnSuccessListener<? super TResult> listener) {
    listeners.enqueue(new SuccessForwarder<TResult>(executor, listener));
    notifyListenersIfDone();

    return this;
  }

  @NonNull
  @Override
  public final Task<TResult> addOnSuccessListener(@NonNull final OnSuccessListener<? super TResult> listener) {
    return addOnSuccessListener(TaskExecutors.BACKGROUND_EXECUTOR, listener);
  }

  @NonNull
  @Override
  public final <TContinuationResult> Task<TContinuationResult> continueWith(
    @NonNull final Continuation2<TResult, TContinuationResult> continuation
  ) {
    return continueWith(TaskExecutors.BACKGROUND_EXECUTOR, continuation);
  }

  @NonNull
  @Override
  public final <TContinuationResult> Task<TContinuationResult> continueWith(
    @NonNull final Executor executor,
    @NonNull final Continuation2<TResult, TContinuationResult> continuation
  ) {
    // The returned task starts incomplete and has its own lock and queue; this task only hands it
    // to the handler.
    final TaskImpl<TContinuationResult> task = new TaskImpl<>();

    listeners.enqueue(new ContinuationRunner<>(executor, continuation, task));
    notifyListenersIfDone();

    return task;
  }

  @NonNull
  @Override
  public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
    @NonNull final Executor executor,
    @NonNull final Continuation2<TResult, Task<TContinuationResult>> continuation
  ) {
    final TaskImpl<TContinuationResult> task = new TaskImpl<>();

    listeners.enqueue(new ContinuationTaskRunner<>(executor, continuation, task));
    notifyListenersIfDone();

    return task;
  }

  @NonNull
  @Override
  public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
    @NonNull final Continuation2<TResult, Task<TContinuationResult>> continuation
  ) {
    return continueWithTask(TaskExecutors.BACKGROUND_EXECUTOR, continuation);
  }

  @Override
  public final TResult getResult() {
    // Reads under the lock so the flags, exception and result form one consistent snapshot. The
    // order of checks matters: an incomplete task fails checkComplete, a canceled one throws
    // CancellationException, and a failed one throws RuntimeExecutionException wrapping the stored
    // exception.
    synchronized (lock) {
      checkComplete();
      checkNotCanceled();

      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }

      return result;
    }
  }

  @Nullable
  @Override
  public final Exception getException() {
    synchronized (lock) {
      return exception;
    }
  }

  @Override
  public final <X extends Throwable> TResult getResult(@NonNull final Class<X> throwable) throws X {
    synchronized (lock) {
      checkComplete();
      checkNotCanceled();

      // Example: with a stored FileNotFoundException, getResult(IOException.class) rethrows it
      // unwrapped, while getResult(SecurityException.class) wraps it. isInstance(null) is false,
      // so a successful task falls through to its result.
      if (throwable.isInstance(exception)) {
        throw throwable.cast(exception);
      }

      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }

      return result;
    }
  }

  @NonNull
  @Override
  public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
    @NonNull final SuccessContinuation<TResult, TContinuationResult> continuation
  ) {
    return onSuccessTask(TaskExecutors.BACKGROUND_EXECUTOR, continuation);
  }

  @Override
  public final boolean isComplete() {
    synchronized (lock) {
      return isComplete;
    }
  }

  @Override
  public final boolean isCanceled() {
    // Reads the volatile flag without the lock; a canceled task is also complete, since
    // trySetCanceled sets both flags together.
    return isCanceled;
  }

  @Override
  public final boolean isSuccessful() {
    synchronized (lock) {
      // A canceled task reports false here even though its exception stays null.
      return isComplete && !isCanceled && exception == null;
    }
  }

  @NonNull
  @Override
  public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
    final Executor executor,
    final SuccessContinuation<TResult, TContinuationResult> continuation
  ) {
    final TaskImpl<TContinuationResult> task = new TaskImpl<>();

    listeners.enqueue(new ContinuationForwarder<>(executor, continuation, task));
    notifyListenersIfDone();

    return task;
  }

  /**
   * A null result is allowed and still counts as completion; once the task is complete, this
   * returns false without touching the stored state.
   */
  public final boolean trySetResult(@Nullable final TResult result) {
    synchronized (lock) {
      if (isComplete) {
        return false;
      }

      isComplete = true;
      this.result = result;
    }

    // Drained outside the lock so that handlers, and any executor that runs code inline, never
    // execute while this task's lock is held.
    listeners.drain(this);
    return true;
  }

  /**
   * Like trySetResult, but checkNotComplete throws DuplicateTaskCompletionException if the task
   * already completed, leaving the first outcome in place.
   */
  public final void setResult(@Nullable final TResult result) {
    synchronized (lock) {
      checkNotComplete();

      isComplete = true;
      this.result = result;
    }

    listeners.drain(this);
  }

  public final void setException(@NonNull final Exception exception) {
    // Rejects a null exception before locking, because getResult and isSuccessful read a null
    // exception as success.
    Preconditions.checkNotNull(exception, "Exception must not be null");

    synchronized (lock) {
      checkNotComplete();

      isComplete = true;
      this.exception = exception;
    }

    listeners.drain(this);
  }

  /**
   * Sets both flags under the lock; result and exception stay null, so getException() on a
   * canceled task returns null.
   */
  public final boolean trySetCanceled() {
    synchronized (lock) {
      if (isComplete) {
        return false;
      }

      isComplete = true;
      isCanceled = true;
    }

    listeners.drain(this);
    return true;
  }

  public final boolean trySetException(@NonNull final Exception exception) {
    Preconditions.checkNotNull(exception, "Exception must not be null");

    synchronized (lock) {
      if (isComplete) {
        return false;
      }

      isComplete = true;
      this.exception = exception;
    }

    listeners.drain(this);
    return true;
  }

  /**
   * Callers hold the lock; this fails through Preconditions.checkState while isComplete is false.
   */
  @GuardedBy("mLock")
  public final void checkComplete() {
    Preconditions.checkState(isComplete, "Task is not yet complete");
  }

  @GuardedBy("mLock")
  public final void checkNotComplete() {
    if (isComplete) {
      throw DuplicateTaskCompletionException.of(this);
    }
  }

  @GuardedBy("mLock")
  public final void checkNotCanceled() {
    if (isCanceled) {
      throw new CancellationException("Task is already canceled.");
    }
  }

  /**
   * If the task is incomplete, this returns and leaves queued handlers for the completing call's
   * drain. Otherwise it drains now, and the drain returns at once if another thread is already
   * draining, since that thread's loop will reach the new handler.
   */
  public final void notifyListenersIfDone() {
    synchronized (lock) {
      if (!isComplete) {
        return;
      }
    }

    // Listeners run outside the lock.
    listeners.drain(this);
  }
}
