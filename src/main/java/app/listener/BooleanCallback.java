package app.listener;

/**
 * Functional interface used by the {@link app.async.BooleanCallbackTask} class that accepts {@link Boolean} values.
 */
public interface BooleanCallback {
    /**
     * Accepts a value.
     *
     * @param value The {@link Boolean} value passed to this callback.
     */
    public void accept(boolean value);
}
