/*
 * Continuation that ignores the finished task and returns Tasks.whenAll over a new list copied
 * from the stored collection at the moment then() runs.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TaskListContinuation implements Continuation2 {
  public final Collection tasks;

  public TaskListContinuation(final Collection tasks) {
    this.tasks = tasks;
  }

  @Override
  public final Object then(@NonNull final Task task) throws Exception {
    List allTasks = new ArrayList<>();
    allTasks.addAll(tasks);
    return Tasks.whenAll(allTasks);
  }
}
