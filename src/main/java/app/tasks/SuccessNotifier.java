/*
 * Runs on the forwarder's executor and hands the task's result to the success listener.
 */
package app.tasks;

public final class SuccessNotifier implements Runnable {

    public final SuccessForwarder forwarder;
    public final Task task;

    public SuccessNotifier(SuccessForwarder forwarder, Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        // Calling the listener while holding the lock makes cancel wait for a callback in
        // progress, so no callback starts after cancel returns.
        synchronized (SuccessForwarder.getLock(forwarder)) {
            if (SuccessForwarder.getListener(this.forwarder) != null) {
                SuccessForwarder.getListener(this.forwarder).onSuccess(this.task.getResult());
            }
        }
    }
}
