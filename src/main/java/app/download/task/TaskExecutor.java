/*
 * Runs the download code's jobs on executors owned by one lazily created singleton. The cached
 * pool runs independent jobs, the single worker runs jobs in submit order, and the scheduler runs
 * delayed jobs. Each run method drops a null runnable instead of passing it to its executor.
 */
package app.download.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Threads of the download code: a pool for background work, one worker thread for ordered work,
 * and a scheduler for delayed work. All threads are daemons.
 */
public class TaskExecutor {
    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile TaskExecutor instance;

    public final ExecutorService background = Executors.newCachedThreadPool(factory("download-bg"));
    /**
     * One thread, so jobs never overlap and run in the order given; a slow job delays every job
     * queued after it.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor(factory("download-worker"));
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(factory("download-delay"));

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void runInBackground(Runnable runnable) {
        if (runnable != null) {
            background.execute(runnable);
        }
    }

    public void runOnWorker(Runnable runnable) {
        if (runnable != null) {
            worker.execute(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delayMs) {
        if (runnable != null) {
            // A negative delay is clamped, so -500 becomes 0 and the job runs as soon as the
            // scheduler thread is free.
            scheduler.schedule(runnable, Math.max(delayMs, 0L), TimeUnit.MILLISECONDS);
        }
    }

    public static ThreadFactory factory(final String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
