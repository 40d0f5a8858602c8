/*
 * Contract for deciding about a DownloadTask, either alone or paired with a qp value.
 */
package app.callback;

import com.ss.android.socialbase.downloader.l.qp;

import app.download.core.DownloadTask;

public interface TaskFilter {
    boolean filter(DownloadTask task);
    boolean filterWithResult(DownloadTask task, qp result);
    boolean matches(DownloadTask task, qp result);
}
