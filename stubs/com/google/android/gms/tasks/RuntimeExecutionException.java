/*
 * Stand-in for Play services' com.google.android.gms.tasks.RuntimeExecutionException, which
 * app.tasks throws from getResult() of a failed task. The served play-services-tasks AAR is left out
 * because its DuplicateTaskCompletionException takes the library's own Task type.
 */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
