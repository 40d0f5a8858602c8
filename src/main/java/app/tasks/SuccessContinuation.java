/*
 * Maps a successful result to a follow-on Task; exceptions it throws become the chained task's
 * failure.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

public interface SuccessContinuation<TResult, TContinuationResult> {

    @NonNull
    Task<TContinuationResult> then(@RecentlyNonNull TResult result) throws Exception;
}
