package app.async;

import app.listener.DoubleCallback;

/**
 * Class that facilitates easy transmission of values from an object doing something on the background into some listener
 * interface implementing code placed in the foreground. This class accepts {@link java.lang.Double} as the results
 * from the background task.
 */
public class DoubleCallbackTask extends BackgroundTask {
    /**
     * Public, so assigning it directly stores the callback without starting the task.
     */
    public DoubleCallback doubleCallback;

    /**
     * Retrieves the {@link app.listener.DoubleCallback} interface object used to transmit values from background task
     * to foreground.
     *
     * @return The {@link app.listener.DoubleCallback} object that is meant to transmit the returned
     * {@link java.lang.Double} values from the background task to be accepted in the foreground
     */
    public DoubleCallback getDoubleCallback() {
        return doubleCallback;
    }

    /**
     * Sets the {@link app.listener.DoubleCallback} object used to transmit {@link java.lang.Double} values from the
     * background to the foreground. Also starts the task given in {@link BackgroundTask#setTask(Runnable)} on a new
     * {@link Thread}, if one is set.
     *
     * @param doubleCallback The callback to transmit {@link java.lang.Double} values from background task to foreground
     */
    public void setDoubleCallback(DoubleCallback doubleCallback) {
        this.doubleCallback = doubleCallback;

        // Runs after the assignment, so the new thread sees this callback; each call starts
        // another thread, and nothing starts while no task is set.
        startTask();
    }
}
