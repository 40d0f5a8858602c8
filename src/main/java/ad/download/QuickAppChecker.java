/*
 * Schedules an install check through ForegroundChecker and reports the outcome for each check
 * type. scheduleCheck passes a ResultCallback and the configured interval, and the callback routes
 * the result to onCheckResult. onCheckResult sets the task state, reports through EventTracker,
 * and depending on the type either clears a flag on the DownloadTaskImpl or runs a Runnable held
 * in pendingTasks.
 */
package ad.download;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.concurrent.ConcurrentHashMap;

import app.download.control.DownloadTaskControl;
import app.download.core.DownloadTask;
import app.download.task.DownloadTaskCache;
import app.deeplink.ForegroundChecker;
import app.deeplink.ResultCallback;

import app.event.EventTracker;

import org.json.JSONObject;

/**
 * 快应用校验器，校验后上报结果
 */
public class QuickAppChecker {

    public static String TAG = "o00oO0o";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile QuickAppChecker instance;
    /**
     * Runnables keyed by download id; every type 7 result removes its entry, whether or not the
     * app is installed.
     */
    public ConcurrentHashMap<Long, Runnable> pendingTasks = null;

    public QuickAppChecker() {
        pendingTasks = new ConcurrentHashMap<Long, Runnable>();
    }

    public static QuickAppChecker getInstance() {
        if (instance == null) {
            synchronized (QuickAppChecker.class) {
                if (instance == null) {
                    instance = new QuickAppChecker();
                }
            }
        }

        return instance;
    }

    public static boolean isNullOrIdle(qp de) {
        // True for a null download or when yk() returns 0 or -4.
        return de == null || de.yk() == 0 || de.yk() == -4;
    }

    public final void reportResult(long downloadId, boolean success, int type) {
        EventTracker.getInstance().reportCheckResult(downloadId, success, type);
        // On success this only makes sure a Marker exists, creating the empty default if none was
        // set.
        if (success) {
            DownloadRegistry.getNetworkStatus();
        }
    }

    public void scheduleCheck(final DownloadTaskImpl task, final int type, final DownloadTask downloadTask) {
        long checkInternal = getCheckInterval();
        ResultCallback resultCallback = new ResultCallback() {

            @Override
            public void onResult(boolean hasAppInstalled) {
                onCheckResult(task, hasAppInstalled, type, downloadTask);
            }
        };
        ForegroundChecker.getInstance().scheduleCheck(resultCallback, checkInternal);
    }

    public void onCheckResult(final DownloadTaskImpl task,
                              boolean hasAppInstalled, int type, DownloadTask downloadTask) {
        if (downloadTask instanceof DownloadTaskControl) {
            ((DownloadTaskControl) downloadTask).setState(3);
        }
        // The value from getSize is the id used for reporting and as the pendingTasks key.
        long downloadId = downloadTask.getSize();
        // Types 4 and 5 report with check types 2 and 1, and when the app is not installed they
        // clear markPending or markCheck. Type 7 posts the removed Runnable to the task cache
        // handler only when the app is not installed. Any other type only gets the state change
        // above.
        switch (type) {
            case 4:
                if (hasAppInstalled) {
                    reportResult(downloadId, true, 2);
                } else {
                    reportResult(downloadId, false, 2);
                    task.markPending(false);
                }
                break;
            case 5:
                if (hasAppInstalled) {
                    reportResult(downloadId, true, 1);
                } else {
                    reportResult(downloadId, false, 1);
                    task.markCheck(false);
                }
                break;
            case 7:
                Runnable pending;
                if (hasAppInstalled) {
                    pending = pendingTasks.remove(downloadId);
                    EventTracker.getInstance().reportStatus(downloadId, 1);
                    reportResult(downloadId, true, 1);
                } else {
                    pending = pendingTasks.remove(downloadId);
                    if (pending != null) {
                        DownloadTaskCache.getInstance().getHandler().post(pending);
                    }
                    reportResult(downloadId, false, 1);
                }
                break;
        }
    }

    public long getCheckInterval() {
        JSONObject cleanSpaceParams = DownloadRegistry.getCleanSpaceParams();
        // Read from quick_app_check_internal in the clean-space params, 1200 when absent, and
        // passed straight to ForegroundChecker.scheduleCheck.
        return cleanSpaceParams.optLong("quick_app_check_internal", 20 * 60);
    }
}
