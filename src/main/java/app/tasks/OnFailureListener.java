/*
 * Callback receiving a task's exception; FailureForwarder and ContinuationForwarder deliver
 * through it.
 */
package app.tasks;

import androidx.annotation.RecentlyNonNull;

public interface OnFailureListener {

    void onFailure(@RecentlyNonNull Exception e);
}
