/*
 * Runs a success continuation on a task's result and reports the outcome through a
 * ContinuationForwarder. An error thrown by then or getResult becomes failure or cancellation at
 * once; otherwise the forwarder listens to the returned task.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinueRunnable implements Runnable {
    public final ContinuationForwarder forwarder;
    public final Task task;

    public ContinueRunnable(ContinuationForwarder forwarder, Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task continuationTask;
        try {
            continuationTask = ContinuationForwarder.getContinuation(this.forwarder).then(
                    this.task.getResult()
            );
        } catch (RuntimeExecutionException re) {
            // Unwraps the cause when it is an Exception, so the target fails with the original
            // error; a non-Exception cause leaves the wrapper itself as the failure.
            if (re.getCause() instanceof Exception) {
                this.forwarder.onFailure((Exception) re.getCause());
                return;
            }
            this.forwarder.onFailure(re);
            return;
        } catch (CancellationException ce) {
            this.forwarder.onCanceled();
            return;
        } catch (Exception e) {
            this.forwarder.onFailure(e);
            return;
        }
        // A null task cannot be listened to, so it is reported as a failure instead.
        if (continuationTask == null) {
            this.forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The direct executor relays the returned task's outcome on whatever thread completes it,
        // with no further hop.
        Executor executor = TaskExecutors.DIRECT_EXECUTOR;
        continuationTask.addOnSuccessListener(executor, forwarder);
        continuationTask.addOnFailureListener(executor, forwarder);
        continuationTask.addOnCanceledListener(executor, forwarder);
    }
}
