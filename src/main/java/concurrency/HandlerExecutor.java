/*
 * Adapts an Android Looper to the Executor interface: each runnable given to execute is posted to
 * a Handler bound to that looper, so it runs later on the looper's thread.
 */
package concurrency;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;

import annotations.MemberAnnotation;

/**
 * Represents an {@link Executor} that will execute on a handler.
 */
@MemberAnnotation
public class HandlerExecutor implements Executor {
    public final Handler handler;

    @MemberAnnotation
    public HandlerExecutor(@RecentlyNonNull Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public final void execute(@RecentlyNonNull Runnable runnable) {
        handler.post(runnable);
    }
}
