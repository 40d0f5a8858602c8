/*
 * Bridges a SuccessContinuation into a target TaskImpl. When onComplete is called, it runs a
 * ContinueRunnable on its executor. That runnable calls the continuation, then registers this same
 * object on the Task the continuation returns. That task's success, failure or cancellation is
 * then copied into taskSource through the three listener methods below.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationForwarder<TResult, TContinuationResult> implements
        OnSuccessListener<TContinuationResult>,
        OnFailureListener, OnCanceledListener, CompletionHandler {

    public final Executor executor;
    public final SuccessContinuation<TResult, TContinuationResult> continuation;
    /**
     * Receives the final outcome; every listener callback writes into it.
     */
    public final TaskImpl<TContinuationResult> taskSource;

    public ContinuationForwarder(
            @NonNull Executor executor,
            @NonNull SuccessContinuation<TResult, TContinuationResult> continuation,
            @NonNull TaskImpl<TContinuationResult> taskSource
    ) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    /**
     * Static accessor used by ContinueRunnable to reach the continuation.
     */
    public static SuccessContinuation getContinuation(ContinuationForwarder forwarder) {
        return forwarder.continuation;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        this.executor.execute(new ContinueRunnable(
                this,
                task
        ));
    }

    @Override
    public final void onCanceled() {
        this.taskSource.trySetCanceled();
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        this.taskSource.setException(e);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.taskSource.setResult(result);
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }
}
