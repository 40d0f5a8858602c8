package ads.download;

import com.ss.android.socialbase.downloader.l.qp;

/**
 * Short view of one download handed to DownloadListener callbacks.
 */
public class DownloadInfo {
    public long downloadId;
    public int status;
    public long downloadedBytes;
    public long totalBytes;

    /**
     * Copies id, status and byte counts from the downloader's info; null leaves the values as they
     * are.
     */
    public void updateFrom(qp info) {
        if (info == null) {
            return;
        }
        downloadId = info.l();
        status = info.yk();
        downloadedBytes = info.a();
        totalBytes = info.ig();
    }
}
