/*
 * Abstract cancellation signal: callers poll isCancellationRequested or register an
 * OnCancelListener to hear of cancellation.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

public abstract class CancellationToken {

    public abstract boolean isCancellationRequested();

    @NonNull
    public abstract CancellationToken register(@RecentlyNonNull OnCancelListener listener);
}
