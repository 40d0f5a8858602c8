/*
 * Abstract asynchronous result holding a value, an exception or a cancellation, observed through
 * listeners and chained through continuations. Subclasses must supply the abstract parts: the
 * success and failure listener registrations, the state queries and the result accessors. In this
 * base class every canceled-listener, complete-listener, continueWith, continueWithTask and
 * onSuccessTask overload throws UnsupportedOperationException. Callers needing any of them rely on
 * a subclass override.
 */
package app.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    /**
     * Three overloads pick how the listener is scheduled: no extra argument, an Activity, or an
     * explicit Executor; each returns a Task for chaining.
     */
    @NonNull
    public abstract Task<TResult> addOnFailureListener(@RecentlyNonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(
            @RecentlyNonNull Activity activity, @RecentlyNonNull OnFailureListener listener
    );

    @NonNull
    public abstract Task<TResult> addOnFailureListener(
            @RecentlyNonNull Executor executor, @RecentlyNonNull OnFailureListener listener
    );

    @NonNull
    public Task<TResult> addOnCanceledListener(
            @RecentlyNonNull Activity activity, @RecentlyNonNull OnCanceledListener listener
    ) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    @NonNull
    public Task<TResult> addOnCanceledListener(@RecentlyNonNull OnCanceledListener listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    /**
     * SuccessForwarder delivers only when this is true; FailureForwarder treats false, with
     * isCanceled also false, as failure.
     */
    public abstract boolean isSuccessful();

    /**
     * ContinueRunnable uses this overload to relay a continuation task's cancellation, so that
     * task's class has to override it.
     */
    @NonNull
    public Task<TResult> addOnCanceledListener(
            @RecentlyNonNull Executor executor, @RecentlyNonNull OnCanceledListener listener
    ) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
    }

    public abstract boolean isCanceled();

    /**
     * All three complete-listener overloads throw here unless a subclass overrides them.
     */
    @NonNull
    public Task<TResult> addOnCompleteListener(@RecentlyNonNull OnCompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    @NonNull
    public Task<TResult> addOnCompleteListener(
            @RecentlyNonNull Executor executor, @RecentlyNonNull OnCompleteListener<TResult> listener
    ) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    @NonNull
    public Task<TResult> addOnCompleteListener(
            @RecentlyNonNull Activity activity, @RecentlyNonNull OnCompleteListener<TResult> listener
    ) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /**
     * ContinueRunnable uses the Executor form to copy a continuation task's result into a
     * ContinuationForwarder.
     */
    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@RecentlyNonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(
            @RecentlyNonNull Executor executor, @RecentlyNonNull OnSuccessListener<? super TResult> listener
    );

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(
            @RecentlyNonNull Activity activity, @RecentlyNonNull OnSuccessListener<? super TResult> listener
    );

    /**
     * Takes a Continuation2, which is handed the whole Task rather than its result; both overloads
     * throw in this base class.
     */
    @NonNull
    public <TContinuationResult> Task<TContinuationResult> continueWith(@RecentlyNonNull Continuation2<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    @NonNull
    public <TContinuationResult> Task<TContinuationResult> continueWith(
            @RecentlyNonNull Executor executor, @RecentlyNonNull Continuation2<TResult, TContinuationResult> continuation
    ) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    /**
     * May be null, per its annotation, unlike getResult.
     */
    @RecentlyNullable
    public abstract Exception getException();

    /**
     * ContinueRunnable wraps its call in handlers that map RuntimeExecutionException and
     * CancellationException to failure and cancellation. SuccessNotifier and TaskResultsCollector
     * call it without such handling.
     */
    @RecentlyNonNull
    public abstract TResult getResult();

    /**
     * The type parameter lets the declared checked exception be X, fixed by the caller's Class
     * argument.
     */
    @RecentlyNonNull
    public abstract <X extends Throwable> TResult getResult(@RecentlyNonNull Class<X> type) throws X;

    /**
     * Its Continuation2 produces a Task rather than a plain value; both overloads throw in this
     * base class.
     */
    @NonNull
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            @RecentlyNonNull Continuation2<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    @NonNull
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(
            @RecentlyNonNull Executor executor,
            @RecentlyNonNull Continuation2<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }

    /**
     * Takes the SuccessContinuation type that ContinuationForwarder and ContinueRunnable run; both
     * overloads throw here unless overridden.
     */
    @NonNull
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            @RecentlyNonNull SuccessContinuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    @NonNull
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(@RecentlyNonNull Executor executor,
                                                                          @RecentlyNonNull SuccessContinuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }

    /**
     * Abstract state query alongside isSuccessful and isCanceled.
     */
    public abstract boolean isComplete();
}
