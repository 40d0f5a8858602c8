/*
 * Function run against a finished task, given the whole Task, producing any follow-on value.
 */
package app.tasks;

import androidx.annotation.RecentlyNonNull;

public interface Continuation2<TResult, TContinuationResult> {

    @RecentlyNonNull
    TContinuationResult then(@RecentlyNonNull Task<TResult> task) throws Exception;
}
