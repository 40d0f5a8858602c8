/*
 * Delivers a failed task to an OnFailureListener on a chosen executor until cancel detaches the
 * listener. Tasks that succeeded or were canceled are ignored.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class FailureForwarder<TResult> implements CompletionHandler<TResult> {
    public final Object lock = new Object();

    public final Executor executor;

    /**
     * Set to null by cancel; read under the lock by onComplete and through listenerOf.
     */
    @Nullable
    @GuardedBy("mLock")
    public OnFailureListener listener;

    public FailureForwarder(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static Object lockOf(FailureForwarder forwarder) {
        return forwarder.lock;
    }

    public static OnFailureListener listenerOf(FailureForwarder forwarder) {
        return forwarder.listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (lock) {
                // Checked under the lock, so a listener already removed by cancel gets no new
                // notification. The lock is released before dispatch, so the executor never runs
                // while holding it.
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new CompletionNotifier(
                    this,
                    task
            ));
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
