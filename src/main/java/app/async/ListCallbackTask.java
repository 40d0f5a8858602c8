package app.async;

import app.listener.ListCallback;

/**
 * Class that facilitates easy transmission of values from an object doing something on the background into some listener
 * interface implementing code placed in the foreground. This class accepts {@link java.util.List} as the results
 * from the background task.
 */
public class ListCallbackTask<T> extends BackgroundTask {
    /**
     * Public field; setting it directly leaves the task unstarted. T is the element type of the
     * lists passed on.
     */
    public ListCallback<T> listCallback;

    /**
     * Retrieves the parameterized {@link app.listener.ListCallback} interface object used to transmit values from background task
     * to foreground.
     *
     * @return The {@link app.listener.ListCallback} object that is meant to transmit the returned
     * {@link java.util.List} values from the background task to be accepted in the foreground
     */
    public ListCallback<T> getListCallback() {
        return listCallback;
    }

    /**
     * Sets the {@link app.listener.ListCallback} object used to transmit {@link java.util.List} values from the
     * background to the foreground. Also starts the task given in {@link BackgroundTask#setTask(Runnable)} on a new
     * {@link Thread}, if one is set.
     *
     * @param listCallback The callback to transmit {@link java.util.List} values from background task to foreground
     */
    public void setListCallback(ListCallback<T> listCallback) {
        this.listCallback = listCallback;

        // The callback is stored first, so the started thread sees it; repeated calls each start a
        // new thread.
        startTask();
    }
}
