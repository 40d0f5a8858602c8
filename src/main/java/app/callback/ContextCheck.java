/*
 * Contract asking whether a named permission holds for an Android Context.
 */
package app.callback;

import android.content.Context;

public interface ContextCheck {
    boolean checkPermission(Context context, String permission);
}
