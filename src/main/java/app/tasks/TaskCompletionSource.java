/*
 * Producer side of a task: owns one TaskImpl, exposes it as a plain Task through getTask, and
 * completes it through the set and trySet methods. All of those methods delegate to the TaskImpl.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public class TaskCompletionSource<TResult> {

    public final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    /**
     * Registers a CancelAction, built around this source, as the token's OnCancelListener.
     */
    public TaskCompletionSource(@RecentlyNonNull CancellationToken token) {
        token.register(new CancelAction(
                this
        ));
    }

    public static TaskImpl taskImplOf(TaskCompletionSource source) {
        return source.task;
    }

    @NonNull
    public Task<TResult> getTask() {
        return this.task;
    }

    public void setException(@RecentlyNonNull Exception e) {
        this.task.setException(e);
    }

    /**
     * The trySet forms return the TaskImpl's boolean result, while the set forms return nothing.
     */
    public boolean trySetException(@RecentlyNonNull Exception e) {
        return this.task.trySetException(e);
    }

    public boolean trySetResult(@Nullable TResult result) {
        return this.task.trySetResult(result);
    }

    public void setResult(@Nullable TResult result) {
        this.task.setResult(result);
    }
}
