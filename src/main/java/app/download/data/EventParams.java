package app.download.data;

import app.download.core.DownloadOptions;
import app.download.core.DownloadRecord;
import app.download.core.DownloadTask;

/**
 * What the download code knows about one ad download: its id (the task's getSize), the task, its
 * record and its options.
 */
public class EventParams {
    public final long id;
    public final DownloadTask task;
    public final DownloadRecord listener;
    public final DownloadOptions options;

    public EventParams(long id, DownloadTask task, DownloadRecord listener, DownloadOptions options) {
        this.id = id;
        this.task = task;
        this.listener = listener;
        this.options = options;
    }

    /**
     * Invalid while any of task, record and options is missing.
     */
    public boolean isInvalid() {
        return task == null || listener == null || options == null;
    }
}
