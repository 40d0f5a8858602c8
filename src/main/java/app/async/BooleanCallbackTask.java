package app.async;

import app.listener.BooleanCallback;

/**
 * Class that facilitates easy transmission of values from an object doing something on the background into some listener
 * interface implementing code placed in the foreground. This class accepts {@link java.lang.Boolean} as the results
 * from the background task.
 */
public class BooleanCallbackTask extends BackgroundTask {
    /**
     * Public field; assigning it directly does not start the task.
     */
    public BooleanCallback booleanCallback;

    /**
     * Retrieves the {@link app.listener.BooleanCallback} interface object used to transmit values from background task
     * to foreground.
     *
     * @return The {@link app.listener.BooleanCallback} object that is meant to transmit the returned
     * {@link java.lang.Boolean} values from the background task to be accepted in the foreground
     */
    public BooleanCallback getBooleanCallback() {
        return booleanCallback;
    }

    /**
     * Sets the {@link app.listener.BooleanCallback} object used to transmit {@link java.lang.Boolean} values from the
     * background to the foreground. Also starts the task given in {@link BackgroundTask#setTask(Runnable)} on a new
     * {@link Thread}, if one is set.
     *
     * @param booleanCallback The callback to transmit {@link java.lang.Boolean} values from background task to foreground
     */
    public void setBooleanCallback(BooleanCallback booleanCallback) {
        this.booleanCallback = booleanCallback;

        // Started only after the callback is stored, so the thread can use it; without a task
        // nothing runs, and each call starts another thread.
        startTask();
    }
}
