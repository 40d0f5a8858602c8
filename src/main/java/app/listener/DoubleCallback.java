package app.listener;

/**
 * Functional interface used by the {@link app.async.DoubleCallbackTask} class that accepts {@link Double} values.
 */
public interface DoubleCallback {
    /**
     * Accepts a value.
     *
     * @param value The {@link Double} value passed to this callback.
     */
    public void accept(double value);
}
