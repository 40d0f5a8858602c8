package app.listener;

import java.util.List;

/**
 * Functional interface used by the {@link app.async.ListCallbackTask} class that accepts {@link java.util.List} values.
 */
public interface ListCallback<T> {
    /**
     * Accepts a value.
     *
     * @param value The {@link java.util.List} value passed to this callback.
     */
    public void accept(List<T> value);
}
