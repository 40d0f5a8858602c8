/*
 * When the source task completes, the executor runs the continuation, which yields a second task;
 * that inner task's outcome is copied into task through this object's success, failure and cancel
 * callbacks. A continuation that throws fails task at once, and a null return fails it with a
 * NullPointerException. task is therefore completed on every path, except when the inner task
 * itself never completes. Once added, the listeners cannot be removed, so cancel() is unsupported.
 */
package app.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task, then mirrors that task's outcome into task. It is its
 * own listener for the returned task.
 */
public final class ContinuationTaskRunner<TResult, TContinuationResult> implements
        CompletionHandler<TResult>, OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {

    public final Executor executor;
    public final Continuation2<TResult, Task<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> task;

    public ContinuationTaskRunner(
            @NonNull Executor executor,
            @NonNull Continuation2<TResult, Task<TContinuationResult>> continuation,
            @NonNull TaskImpl<TContinuationResult> task
    ) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> source) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Task<TContinuationResult> inner;
                try {
                    // A continuation that calls getResult() on a failed source gets a
                    // RuntimeExecutionException, and task receives its cause. When that cause is
                    // an Error rather than an Exception, task stores the wrapper itself.
                    inner = continuation.then(source);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        task.setException((Exception) e.getCause());
                    } else {
                        task.setException(e);
                    }
                    return;
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
                if (inner == null) {
                    // This goes through onFailure, the same path an inner task's failure takes.
                    onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The direct executor runs these callbacks on whatever thread completes inner,
                // with no second hop through executor.
                inner.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, ContinuationTaskRunner.this);
                inner.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, ContinuationTaskRunner.this);
                inner.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, ContinuationTaskRunner.this);
            }
        });
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        task.setResult(result);
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        task.setException(e);
    }

    @Override
    public final void onCanceled() {
        task.trySetCanceled();
    }

    @Override
    public final void cancel() {
        // Like the other continuation handlers, this one cannot be detached once added.
        throw new UnsupportedOperationException();
    }
}
