package app.async;

import app.listener.IntListener;

/**
 * Class that facilitates easy setting and starting of any task involving {@link java.lang.Integer} types
 */
public class IntListenerTask extends BackgroundTask {
    /**
     * Direct assignment bypasses the setter and so starts no thread.
     */
    public IntListener intListener;

    /**
     * Retrieves the {@link app.listener.IntListener} interface object used to transmit values from background task
     * to foreground.
     *
     * @return The {@link app.listener.IntListener} object that is meant to transmit the provided
     * {@link java.lang.Integer} values from the background task to be accepted in the foreground
     */
    public IntListener getIntListener() {
        return intListener;
    }

    /**
     * Sets the {@link app.listener.IntListener} object used to transmit {@link java.lang.Integer} values from the
     * background to the foreground. Also starts the task given in {@link BackgroundTask#setTask(Runnable)} on a new
     * {@link Thread}, if one is set.
     *
     * @param intListener The listener to transmit {@link java.lang.Integer} values from background task to foreground
     */
    public void setIntListener(IntListener intListener) {
        this.intListener = intListener;

        // Comes after the assignment so the new thread sees the listener; calling the setter twice
        // starts two threads.
        startTask();
    }
}
