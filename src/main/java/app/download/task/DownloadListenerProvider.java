package app.download.task;

import com.ss.android.socialbase.downloader.yo.vo;

/**
 * Default app-download listener installed when the download builder starts.
 */
public class DownloadListenerProvider {
    public static final vo DEFAULT = new vo() {
    };

    public static vo getDefault() {
        return DEFAULT;
    }
}
