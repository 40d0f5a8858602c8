package app.tasks;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executor singletons. DIRECT_EXECUTOR runs work inline on the calling thread;
 * BACKGROUND_EXECUTOR, the default for listeners and continuations added without an executor,
 * runs work on pooled background threads.
 */
public final class TaskExecutors {

    @RecentlyNonNull
    public static final Executor MAIN_THREAD_EXECUTOR = new app.tasks.MainThreadExecutor();

    public static final Executor DIRECT_EXECUTOR = new DirectExecutor();

    public static final Executor BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();

}
