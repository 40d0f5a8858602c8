/*
 * Callback that receives a download task together with its record and options.
 */
package app.callback;

import app.download.core.DownloadOptions;
import app.download.core.DownloadRecord;
import app.download.core.DownloadTask;

public interface ItemClickListener {
    void onItemClick(DownloadTask task, DownloadRecord record, DownloadOptions options);
}
