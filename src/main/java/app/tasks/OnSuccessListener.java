package app.tasks;

import androidx.annotation.RecentlyNonNull;

/**
 * Listener called when a {@link Task} completes successfully.
 */
public interface OnSuccessListener<TResult> {

    /**
     * SuccessNotifier passes the value of task.getResult() here.
     */
    void onSuccess(@RecentlyNonNull TResult result);
}
