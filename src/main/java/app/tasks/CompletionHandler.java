/*
 * Internal callback contract: told when a task completes, and detachable through cancel.
 */
package app.tasks;

import androidx.annotation.NonNull;

public interface CompletionHandler<TResult> {
    void cancel();

    void onComplete(@NonNull Task<TResult> task);
}
