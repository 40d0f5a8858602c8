package app.listener;

/**
 * Functional interface used by the {@link app.async.IntListenerTask} class that accepts {@link Integer} values.
 */
public interface IntListener {
    /**
     * Accepts a value.
     *
     * @param value The {@link Integer} value passed to this listener.
     */
    public void accept(int value);
}
