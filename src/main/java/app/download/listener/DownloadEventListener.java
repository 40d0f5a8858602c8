package app.download.listener;

import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.nr.b;

import ad.download.DownloadFailHandler;

/**
 * Default listener the download builder adds to the downloader: a failed download goes to
 * DownloadFailHandler.
 */
public class DownloadEventListener extends com.ss.android.socialbase.downloader.yo.b {
    @Override
    public void b(com.ss.android.socialbase.downloader.l.qp info, b error) {
        DownloadFailHandler.getInstance().handleDownloadFailure(qp.nt(), info);
    }
}
