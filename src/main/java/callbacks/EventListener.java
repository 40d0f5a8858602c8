package callbacks;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

/**
 * Receives the downloader events of every task added through AppDownloadManager.
 */
public interface EventListener {
    void onEvent(qp downloadInfo, b error, int event);
}
