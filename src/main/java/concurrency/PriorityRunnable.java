package concurrency;

/**
 * Represents a runnable that resets the thread priority to the default before running its delegate.
 */
public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        // Priority 0 is the default. The priority passed to the constructor is not used here.
        android.os.Process.setThreadPriority(0);
        delegate.run();
    }
}
