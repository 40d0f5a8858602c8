package app.async;

import app.listener.GenericCallback;

/**
 * Class that facilitates easy transmission of values from an object doing something on the background into some listener
 * interface implementing code placed in the foreground. This class is more generic in that the type of the values
 * is a type parameter.
 */
public class GenericCallbackTask<T> extends BackgroundTask {
    /**
     * Setting this field directly, rather than through the setter, does not start the task.
     */
    public GenericCallback<T> genericCallback;

    /**
     * Retrieves the parameterized {@link GenericCallback} interface object used to transmit values from background task
     * to foreground.
     *
     * @return The {@link GenericCallback} object that is meant to transmit the returned values from the background task
     * to be accepted in the foreground
     */
    public GenericCallback<T> getGenericCallback() {
        return genericCallback;
    }

    /**
     * Sets the {@link GenericCallback} object used to transmit values from the background to the foreground. Also starts
     * the task given in {@link BackgroundTask#setTask(Runnable)} on a new {@link Thread}, if one is set.
     *
     * @param genericCallback The callback to transmit values from background task to foreground
     */
    public void setGenericCallback(GenericCallback<T> genericCallback) {
        this.genericCallback = genericCallback;

        // Order matters: the thread started here sees the callback assigned above; each call
        // starts a further thread running the same task.
        startTask();
    }
}
