/*
 * Runs a Callable and completes a TaskImpl with its return value or, on failure, its exception;
 * throwables that are not Exceptions are wrapped in RuntimeException first.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableTaskRunnable implements Runnable {
  public final TaskImpl taskImpl;
  public final Callable callable;

  public CallableTaskRunnable(final TaskImpl taskImpl, final Callable callable) {
    this.taskImpl = taskImpl;
    this.callable = callable;
  }

  @Override
  public final void run() {
    try {
      taskImpl.setResult(callable.call());
    } catch (Exception e) {
      taskImpl.setException(e);
    } catch (Throwable e) {
      taskImpl.setException(new RuntimeException(e));
    }
  }
}
