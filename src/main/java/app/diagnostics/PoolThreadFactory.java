/*
 * Creates named pool threads and also carries the sizes and queue a thread pool would be built
 * with. A Builder collects settings and build() passes them to the constructor, which fills
 * defaults for the factory, queue and name prefix and rejects a maximum below the core size.
 * newThread delegates creation to the wrapped factory, then applies the numbered name and
 * whichever of handler, priority and daemon flag were set.
 */
package app.diagnostics;

import android.text.TextUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 自定义封装的ThreadFactory类
 */

public final class PoolThreadFactory implements ThreadFactory {

    /**
     * 可用的CPU数<br/>
     * 用于设定默认的核心线程数
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 获取默认核心线程数大小<br/>
     * 设定的核心线程数大小和可用的CPU数有关，取值在2到4之间
     */
    public static int getDefaultCorePoolSize() {
        return CORE_POOL_SIZE;
    }

    /**
     * 设定默认的核心线程数
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    /**
     * 获取默认的最大线程数<br/>
     * 用于设定线程池能容纳同时执行的最大线程数
     */
    public static int getDefaultMaxPoolSize() {
        return MAX_POOL_SIZE;
    }

    /**
     * 设定线程池能容纳同时执行的最大线程数
     */
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public final ThreadFactory threadFactory;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final int keepAliveTime;
    public final BlockingQueue<Runnable> workQueue;
    public final String threadNamePrefix;
    public final Integer priority;
    public final Boolean daemon;
    public final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    /**
     * Per-factory counter for thread names; incrementAndGet makes the first suffix 1.
     */
    public final AtomicLong threadCount;

    public PoolThreadFactory(Builder builder) {
        // 用于后面创建线程获取，如果为空，使用默认的ThreadFacotry
        this.threadFactory = builder.threadFactory == null ? Executors.defaultThreadFactory() : builder.threadFactory;
        // 初始化创建线程池所需的一些参数
        this.corePoolSize = builder.corePoolSize;
        // This takes the builder's maxPoolSize, which defaults to MAX_POOL_SIZE.
        this.maxPoolSize = builder.maxPoolSize;
        // Reached when the builder's core size is above the configured maximum, for example 10 with
        // a maximum of 9. The exception type is NullPointerException.
        if (maxPoolSize < corePoolSize) {
            throw new NullPointerException("maxPoolSize must > corePoolSize!");
        }
        this.keepAliveTime = builder.keepAliveTime;
        // 队列，如果还是为空，创建一个按FIFO，排序的长度为256的队列
        this.workQueue = builder.workQueue == null ? new LinkedBlockingQueue<Runnable>(256) : builder.workQueue;
        // 线程命名
        this.threadNamePrefix = TextUtils.isEmpty(builder.threadNamePrefix) ? "amap-threadpool" : builder.threadNamePrefix;
        // 优先级
        this.priority = builder.priority;
        // 是否守护线程
        this.daemon = builder.daemon;
        this.uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
        this.threadCount = new AtomicLong();
    }

    public Boolean getDaemon() {
        return daemon;
    }

    public int getCorePoolSize() {
        return corePoolSize;
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public BlockingQueue<Runnable> getWorkQueue() {
        return workQueue;
    }

    public int getKeepAliveTime() {
        return keepAliveTime;
    }

    public ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    public String getThreadNamePrefix() {
        return threadNamePrefix;
    }

    public Integer getPriority() {
        return priority;
    }

    public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return uncaughtExceptionHandler;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // A task's failure ends its thread and reaches the uncaught exception handler.
        Thread thread = getThreadFactory().newThread(r);
        // The prefix is never null here, so every thread is renamed: prefix-1, prefix-2 and so on.
        if (getThreadNamePrefix() != null) {
            thread.setName(String.format(getThreadNamePrefix() + "-%d", threadCount.incrementAndGet()));
        }
        if (getUncaughtExceptionHandler() != null) {
            thread.setUncaughtExceptionHandler(getUncaughtExceptionHandler());
        }
        if (getPriority() != null) {
            // Thread.setPriority throws IllegalArgumentException for values outside MIN_PRIORITY
            // to MAX_PRIORITY.
            thread.setPriority(getPriority());
        }
        if (getDaemon() != null) {
            thread.setDaemon(getDaemon());
        }
        return thread;
    }

    public static final class Builder {
        public ThreadFactory threadFactory;
        public int corePoolSize = getDefaultCorePoolSize();
        public int maxPoolSize = getDefaultMaxPoolSize();
        public int keepAliveTime = 30;
        public BlockingQueue<Runnable> workQueue;
        public String threadNamePrefix;
        public Integer priority;
        public Boolean daemon;
        public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

        public final Builder setThreadNamePrefix(String threadNamePrefix) {
            this.threadNamePrefix = threadNamePrefix;
            return this;
        }

        public final PoolThreadFactory build() {
            PoolThreadFactory modCacheExecutor = new PoolThreadFactory(this);
            // reset() clears only the factory, handler, prefix, priority and daemon; sizes,
            // keepAliveTime and workQueue stay, so a reused Builder hands the same queue object to
            // the next factory.
            this.reset();
            return modCacheExecutor;
        }

        public final void reset() {
            this.threadFactory = null;
            this.uncaughtExceptionHandler = null;
            this.threadNamePrefix = null;
            this.priority = null;
            this.daemon = null;
        }
    }

}
