/*
 * Default ExecutorFactory: each createExecutor call first calls OooOO0O_2.OooO00o(), then builds a
 * new single-thread scheduled pool.
 */
package gms.common.executor;

import com.google.android.gms.internal.common.OooOO0O_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DefaultExecutorFactory implements ExecutorHolder.ExecutorFactory {
    @Override // gms.common.executor.ExecutorHolder.ExecutorFactory
    public final ScheduledExecutorService createExecutor() {
        OooOO0O_2.OooO00o();
        // The unconfigurable wrapper hides the pool's setters, so callers cannot cast it back and
        // change its size.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
