package app.tasks;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;

/**
 * Shared executor singletons. DIRECT_EXECUTOR runs work inline on the calling thread.
 */
public final class TaskExecutors {

    @RecentlyNonNull
    public static final Executor MAIN_THREAD_EXECUTOR = new app.tasks.MainThreadExecutor();

    public static final Executor DIRECT_EXECUTOR = new DirectExecutor();

}
