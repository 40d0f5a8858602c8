package app.download.handler;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

/**
 * Status listener held by DownloadRegistry; its default does nothing.
 */
public interface DownloadProgressListener {
    void onProgress(qp info, b progressInfo, int status);
}
