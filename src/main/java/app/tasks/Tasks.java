/*
 * whenAll wires a single AllListener to every task through the direct executor. The listener
 * counts outcomes under its lock until the count reaches the collection's size. It then settles
 * the combined task once.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.concurrent.ExecutionException;

public final class Tasks {

    /**
     * A task that completes once every given task has completed: failed if any failed, else
     * canceled if any was canceled, else successful with a null result. Null or empty input gives
     * a task that has already succeeded.
     */
    @NonNull
    public static Task<Void> whenAll(@Nullable Collection<? extends Task<?>> tasks) {
        final TaskImpl<Void> all = new TaskImpl<>();
        if (tasks == null || tasks.isEmpty()) {
            all.setResult(null);
            return all;
        }
        // Every element is checked before any listener is attached. A null anywhere therefore
        // throws without leaving earlier tasks wired to a task that could never finish.
        for (Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        // total is the collection's size, duplicates included. A task listed twice gets its
        // listeners twice and reports twice, so the count still reaches total.
        final AllListener listener = new AllListener(tasks.size(), all);
        for (Task<?> task : tasks) {
            task.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, listener);
            task.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, listener);
            task.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, listener);
        }
        return all;
    }

    /**
     * Counts the outcomes of whenAll's tasks and completes the combined task with the last one.
     */
    public static final class AllListener implements CombinedListener<Object> {
        public final Object lock = new Object();
        public final int total;
        public final TaskImpl<Void> task;
        public int succeeded;
        public int failed;
        public int canceled;
        /**
         * Only the most recent failure is kept, and it becomes the cause of the combined
         * exception.
         */
        public Exception lastFailure;

        public AllListener(int total, TaskImpl<Void> task) {
            this.total = total;
            this.task = task;
        }

        @Override
        public final void onSuccess(Object result) {
            synchronized (lock) {
                succeeded++;
                completeIfDone();
            }
        }

        @Override
        public final void onFailure(@NonNull Exception e) {
            synchronized (lock) {
                failed++;
                lastFailure = e;
                completeIfDone();
            }
        }

        @Override
        public final void onCanceled() {
            synchronized (lock) {
                canceled++;
                completeIfDone();
            }
        }

        /**
         * Each caller holds lock while this runs. With three tasks ending in success, failure and
         * cancel, the third call sees 3 == total. Because a failure outranks a cancel, it sets an
         * ExecutionException saying 1 out of 3 underlying tasks failed.
         */
        public final void completeIfDone() {
            if (succeeded + failed + canceled != total) {
                return;
            }
            if (failed > 0) {
                task.setException(new ExecutionException(
                        failed + " out of " + total + " underlying tasks failed", lastFailure));
            } else if (canceled > 0) {
                task.trySetCanceled();
            } else {
                task.setResult(null);
            }
        }
    }
}
