/*
 * Lifecycle callback that keeps weak references to completion handlers; OooOO0O calls cancel() on
 * each one still reachable and then forgets them all. getInstance reuses the callback found under
 * the "TaskOnStopCallback" tag through getCallback on the host from LifecycleCallback.OooO0O0, or
 * creates one, and that constructor passes itself with the tag to OooO00o.addCallback.
 */
package app.tasks;

import android.app.Activity;

import androidx.annotation.MainThread;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.fragment.LifecycleHost;

public final class TaskStopCallback extends LifecycleCallback {
  /**
   * Weak references let handlers be garbage collected, and cleared references are skipped. Access
   * is synchronized because addCallback is called from whichever thread adds a listener.
   */
  public final List<WeakReference<CompletionHandler<?>>> callbacks = new ArrayList<>();

  public TaskStopCallback(final LifecycleHost fragment) {
    super(fragment);
    OooO00o.addCallback("TaskOnStopCallback", this);
  }

  public static TaskStopCallback getInstance(final Activity activity) {
    final LifecycleHost fragment = LifecycleCallback.OooO0O0(activity);
    final TaskStopCallback callback = fragment.getCallback("TaskOnStopCallback", TaskStopCallback.class);
    return (callback == null) ? new TaskStopCallback(fragment) : callback;
  }

  @Override
  @MainThread
  public final void OooOO0O() {
    synchronized (callbacks) {
      // Detach every registered listener still alive, then forget them.
      for (WeakReference<CompletionHandler<?>> callbackRef : callbacks) {
        final CompletionHandler<?> callback = callbackRef.get();
        if (callback != null) {
          callback.cancel();
        }
      }

      callbacks.clear();
    }
  }

  public final <T> void addCallback(final CompletionHandler<T> callback) {
    synchronized (callbacks) {
      callbacks.add(new WeakReference<>(callback));
    }
  }
}
