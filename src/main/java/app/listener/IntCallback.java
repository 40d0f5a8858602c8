package app.listener;

/**
 * Functional interface used by the {@link app.async.IntCallbackTask} class that accepts {@link Integer} values.
 */
public interface IntCallback {
    /**
     * Accepts a value.
     *
     * @param value The {@link Integer} value passed to this callback.
     */
    public void accept(int value);
}
