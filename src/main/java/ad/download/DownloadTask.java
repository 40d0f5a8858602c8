package ad.download;

import android.content.Context;

import app.callback.PauseListener;
import app.callback.StateListener;
import app.download.core.DownloadListener;
import app.download.core.DownloadOptions;
import app.download.core.DownloadRecord;

/**
 * One ad download kept by DownloadTaskCache. It is configured through chained calls, started,
 * and pooled for reuse once its last listener is gone.
 */
public interface DownloadTask {
    DownloadTask withContext(Context context);

    /** Adds a listener under a key; tryRecycle removes it by that key. */
    DownloadTask withParams(int key, DownloadListener listener);

    DownloadTask withTask(app.download.core.DownloadTask task);

    DownloadTask setTag(String tag);

    DownloadTask withTotalBytes(long totalBytes);

    DownloadTask withRecord(DownloadRecord record);

    DownloadTask withOptions(DownloadOptions options);

    DownloadTask withPauseListener(PauseListener pauseListener);

    DownloadTask withStateListener(StateListener stateListener);

    DownloadTask withStatus(int status);

    void start();

    /** True when no listener is left, so the task may be pooled. */
    boolean tryRecycle(int key);

    boolean isInUse();

    long getLastUsedTime();

    void release();

    void setFlag(boolean flag);
}
