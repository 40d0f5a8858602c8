/*
 * Callback given the whole Task, so it can inspect the outcome itself.
 */
package app.tasks;

import androidx.annotation.RecentlyNonNull;

public interface OnCompleteListener<TResult> {

    void onComplete(@RecentlyNonNull Task<TResult> task);
}
