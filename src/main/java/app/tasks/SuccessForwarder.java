/*
 * Delivers a successful task's result to an OnSuccessListener through a SuccessNotifier on the
 * given executor, until cancel detaches the listener. Unsuccessful tasks are ignored.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessForwarder<TResult> implements CompletionHandler<TResult> {
    public final Object lock = new Object();

    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

    public SuccessForwarder(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * These static accessors let SuccessNotifier recheck the listener under the same lock when it
     * runs.
     */
    public static Object getLock(SuccessForwarder forwarder) {
        return forwarder.lock;
    }

    public static OnSuccessListener getListener(SuccessForwarder forwarder) {
        return forwarder.listener;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        if (task.isSuccessful()) {
            // This early check under the lock skips dispatch once cancelled. SuccessNotifier
            // checks again because cancel may run between this check and the executor running the
            // notifier.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessNotifier(
                    this,
                    task
            ));
        }
    }
}
