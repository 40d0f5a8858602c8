/*
 * Starts AsyncTask instances through one static entry point. EXECUTOR is a
 * ThreadPoolExecutorCompat, so executeTask runs tasks on AsyncTask.THREAD_POOL_EXECUTOR, while the
 * base class would pass iz.b instead.
 */
package app.install;

import android.annotation.TargetApi;
import android.os.AsyncTask;

import com.bytedance.sdk.component.vt.yo.iz;

public class AsyncTaskCompat {

    /**
     * Declared as the base type but built as the subclass, so the override decides which executor
     * is used.
     */
    public final static DefaultExecutorCompat EXECUTOR = new ThreadPoolExecutorCompat();

    public static <T> void executeTask(AsyncTask<T, ?, ?> task, T... params) {
        EXECUTOR.executeTask(task, params);
    }

    @TargetApi(11)
    public static class ThreadPoolExecutorCompat extends DefaultExecutorCompat {
        public ThreadPoolExecutorCompat() {
        }

        @Override
        public <T> void executeTask(AsyncTask<T, ?, ?> task, T... params) {
            // A task that was already started or rejected throws to the caller rather than being
            // dropped.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }

    public static class DefaultExecutorCompat {
        public DefaultExecutorCompat() {
        }

        public <T> void executeTask(AsyncTask<T, ?, ?> task, T... params) {
            task.executeOnExecutor(iz.b, params);
        }
    }
}
