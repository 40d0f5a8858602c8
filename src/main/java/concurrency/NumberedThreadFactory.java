package concurrency;

import androidx.annotation.RecentlyNonNull;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import annotations.MemberAnnotation;

import app.service.Preconditions;

/**
 * Represents a thread factory that creates named threads.
 */
@MemberAnnotation
public class NumberedThreadFactory implements ThreadFactory {
    /**
     * Threads from the default factory are non-daemon and at normal Java priority.
     */
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger();
    public final String name;

    /**
     * Constructs a NumberedThreadFactory with a name for threads.
     *
     * @param name The name of threads to create.
     */
    @MemberAnnotation
    public NumberedThreadFactory(@RecentlyNonNull String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable runnable) {
        final Thread newThread = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // Names run name[0], name[1], and so on, in creation order. The atomic counter keeps
        // concurrent calls from sharing a number. Locale.ROOT keeps the digits independent of the
        // device locale.
        newThread.setName(String.format(Locale.ROOT, "%s[%d]", name, threadCount.getAndIncrement()));
        return newThread;
    }
}
