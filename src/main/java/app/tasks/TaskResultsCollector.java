/*
 * Continuation2 that ignores the task it is given and returns a List of the stored tasks' results,
 * in the collection's iteration order. An exception from any getResult call ends then.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TaskResultsCollector implements Continuation2 {
    public final Collection tasks;

    public TaskResultsCollector(Collection tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List results = new ArrayList<>();
        for (Task each : (Collection<Task>) this.tasks) {
            results.add(each.getResult());
        }
        return results;
    }
}
