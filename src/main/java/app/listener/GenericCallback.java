package app.listener;

/**
 * Functional interface used by the {@link app.async.GenericCallbackTask} class that accepts values of type {@code T}.
 */
public interface GenericCallback<T> {
    /**
     * Accepts a value.
     *
     * @param value The value of type {@code T} passed to this callback.
     */
    public void accept(T value);
}
