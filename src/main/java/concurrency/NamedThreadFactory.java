package concurrency;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import annotations.MemberAnnotation;

import app.service.Preconditions;

/**
 * Represents a thread factory that creates named threads.
 */
@MemberAnnotation
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Threads from the default factory are non-daemon and at normal Java priority.
     */
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    /**
     * Constructs a NamedThreadFactory with a name for threads.
     *
     * @param name The name of threads to create.
     */
    @MemberAnnotation
    public NamedThreadFactory(@RecentlyNonNull String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        // Every thread gets the same name. The wrapper resets the OS thread priority each time the
        // thread starts running the task.
        final Thread newThread = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        newThread.setName(name);
        return newThread;
    }
}
