/*
 * Owns one token and cancels it by completing it with setResult; getToken hands that same object
 * out as a CancellationToken.
 */
package app.tasks;

import androidx.annotation.NonNull;

public class CancellationTokenSource {
    public final VoidTaskCompletion token = new VoidTaskCompletion();

    public void cancel() {
        token.setResult();
    }

    @NonNull
    public CancellationToken getToken() {
        return token;
    }
}
