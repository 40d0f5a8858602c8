/*
 * Lets code that takes an Executor run jobs on TaskExecutor's cached background pool. execute
 * hands each runnable on, so a null runnable is dropped silently.
 */
package app.download.task;

import java.util.concurrent.Executor;

/**
 * Executor view of TaskExecutor's background pool.
 */
public class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable runnable) {
        TaskExecutor.getInstance().runInBackground(runnable);
    }
}
