package concurrency;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.diagnostics.PoolThreadFactory;

public class ThreadFactoryTest {

    @Test
    public void factoriesNameTheirThreads() {
        NumberedThreadFactory numbered = new NumberedThreadFactory("io");
        assertEquals("io[0]", numbered.newThread(() -> { }).getName());
        assertEquals("io[1]", numbered.newThread(() -> { }).getName());
        assertEquals("gms", new NamedThreadFactory("gms").newThread(() -> { }).getName());

        PoolThreadFactory pool = new PoolThreadFactory.Builder().setThreadNamePrefix("p").build();
        assertEquals("p-1", pool.newThread(() -> { }).getName());
        assertEquals("p-2", pool.newThread(() -> { }).getName());
    }

    @Test
    public void poolThreadsSwallowWhatTheirTaskThrows() {
        Thread thread = new PoolThreadFactory.Builder().build().newThread(() -> {
            throw new IllegalStateException("task failed");
        });
        // Thread.run() runs the target on this thread: the wrapper keeps the failure from escaping.
        thread.run();
        assertEquals("amap-threadpool-1", thread.getName());
    }
}
