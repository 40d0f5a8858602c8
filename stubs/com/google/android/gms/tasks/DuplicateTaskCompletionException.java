/*
 * Stand-in for Play services' com.google.android.gms.tasks.DuplicateTaskCompletionException,
 * taking app.tasks.Task (the project's copy of the Tasks API) where the library takes its own Task.
 */
package com.google.android.gms.tasks;

import app.tasks.Task;

public final class DuplicateTaskCompletionException extends IllegalStateException {
    private DuplicateTaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The exception to throw when an already completed task is completed again. */
    public static IllegalStateException of(Task<?> task) {
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception failure = task.getException();
        String how = failure != null ? "failure"
                : task.isSuccessful() ? "result " + task.getResult()
                : task.isCanceled() ? "cancellation" : "unknown issue";
        return new DuplicateTaskCompletionException("Complete with: " + how, failure);
    }
}
