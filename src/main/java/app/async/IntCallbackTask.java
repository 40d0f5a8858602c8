package app.async;

import app.listener.IntCallback;

/**
 * Class that facilitates easy transmission of values from an object doing something on the background into some listener
 * interface implementing code placed in the foreground. This class accepts {@link java.lang.Integer} as the results
 * from the background task.
 */
public class IntCallbackTask extends BackgroundTask {
    /**
     * Assigning this public field directly skips starting the task.
     */
    public IntCallback intCallback;

    /**
     * Retrieves the {@link app.listener.IntCallback} interface object used to transmit values from background task
     * to foreground.
     *
     * @return The {@link app.listener.IntCallback} object that is meant to transmit the returned
     * {@link java.lang.Integer} values from the background task to be accepted in the foreground
     */
    public IntCallback getIntCallback() {
        return intCallback;
    }

    /**
     * Sets the {@link app.listener.IntCallback} object used to transmit {@link java.lang.Integer} values from the
     * background to the foreground. Also starts the task given in {@link BackgroundTask#setTask(Runnable)} on a new
     * {@link Thread}, if one is set.
     *
     * @param intCallback The callback to transmit {@link java.lang.Integer} values from background task to foreground
     */
    public void setIntCallback(IntCallback intCallback) {
        this.intCallback = intCallback;

        // Stored before starting, so the started thread sees the callback; every call launches one
        // more thread, and a null task starts none.
        startTask();
    }
}
