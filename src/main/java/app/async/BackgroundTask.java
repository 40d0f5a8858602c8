package app.async;

/**
 * Basic class based on which more complex objects function. It holds a task meant to be run in the background.
 */
public abstract class BackgroundTask {
    /**
     * The task to be done in the background. This task is used as the {@link Runnable} object of a particular {@link Thread} instance.
     */
    public Runnable task;

    /**
     * Starts a new {@link Thread} that executes the task, if a task has been set.
     */
    public void startTask() {
        // A null task is skipped, so nothing runs.
        if (task != null) {
            // Every call starts a separate thread running the same Runnable.
            new Thread(task).start();
        }
    }

    /**
     * Setter for {@link BackgroundTask#task}.
     *
     * @param task The task that will be executed as the business logic of the background thread executing this code
     */
    public void setTask(Runnable task) {
        this.task = task;
    }
}
