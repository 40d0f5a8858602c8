/*
 * Checks how the thread factories name their threads, and that a pool thread hands its task's
 * exception to the builder's handler.
 */
package concurrency;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.diagnostics.PoolThreadFactory;

public class ThreadFactoryTest {

    @Test
    public void factoriesNameTheirThreads() {
        NumberedThreadFactory numbered = new NumberedThreadFactory("io");
        // The numbered factory counts from 0 for each factory, while the pool factory below counts
        // from 1 after its prefix.
        assertEquals("io[0]", numbered.newThread(() -> { }).getName());
        assertEquals("io[1]", numbered.newThread(() -> { }).getName());
        assertEquals("gms", new NamedThreadFactory("gms").newThread(() -> { }).getName());

        PoolThreadFactory pool = new PoolThreadFactory.Builder().setThreadNamePrefix("p").build();
        assertEquals("p-1", pool.newThread(() -> { }).getName());
        assertEquals("p-2", pool.newThread(() -> { }).getName());
    }

    @Test
    public void poolThreadsHandWhatTheirTaskThrowsToTheHandler() throws InterruptedException {
        List<Throwable> caught = new ArrayList<>();
        PoolThreadFactory.Builder builder = new PoolThreadFactory.Builder();
        builder.uncaughtExceptionHandler = (t, e) -> caught.add(e);
        Thread thread = builder.build().newThread(() -> {
            throw new IllegalStateException("task failed");
        });
        thread.start();
        // Joining waits for the thread to end, and the handler runs on that thread before it ends,
        // so the caught list is filled by then.
        thread.join();
        // With no prefix set, the builder's default prefix names the thread.
        assertEquals("amap-threadpool-1", thread.getName());
        assertEquals("task failed", caught.get(0).getMessage());
    }
}
