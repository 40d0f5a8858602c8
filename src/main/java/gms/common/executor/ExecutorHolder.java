/*
 * Holds one process-wide ExecutorFactory in a public static field; getFactory fills it with a
 * DefaultExecutorFactory on first use if nothing was set, so assigning factory beforehand makes
 * getFactory return that factory instead.
 */
package gms.common.executor;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.ScheduledExecutorService;

import annotations.MemberAnnotation;

@Deprecated
@MemberAnnotation
public class ExecutorHolder {
    public static ExecutorFactory factory;

    @Deprecated
    @RecentlyNonNull
    @MemberAnnotation
    public static synchronized ExecutorFactory getFactory() {
        ExecutorFactory executorFactory;
        // The static synchronized method already holds the ExecutorHolder.class monitor, so this
        // block re-enters the same lock.
        synchronized (ExecutorHolder.class) {
            if (factory == null) {
                factory = new DefaultExecutorFactory();
            }
            executorFactory = factory;
        }
        return executorFactory;
    }

    public interface ExecutorFactory {
        @Deprecated
        @RecentlyNonNull
        @MemberAnnotation
        ScheduledExecutorService createExecutor();
    }
}
