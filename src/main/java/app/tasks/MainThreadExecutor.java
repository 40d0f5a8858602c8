/*
 * Executor that posts each command to a Handler bound to the main looper, so commands run later on
 * the main thread and never inline.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

  public final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public final void execute(@NonNull final Runnable command) {
    handler.post(command);
  }
}
