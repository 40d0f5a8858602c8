package ad.download;

import com.ss.android.socialbase.downloader.l.qp;

import app.download.core.DownloadOptions;
import app.download.core.DownloadTask;
import app.download.data.EventParams;
import app.download.manager.DownloadInfoManager;
import app.download2.AppDownloadManager;
import app.download2.DownloadBuilder;
import app.model.DownloadTaskInfo;

/**
 * Starts ad downloads through AppDownloadManager and answers the notification questions about
 * them. A silent task installs directly.
 */
public class NotificationHelper {

    /**
     * Adds the download and, when it gets an id, files its task info under it. Returns the id, 0
     * when nothing was added.
     */
    public static int startDownload(EventParams params, boolean marketReady, DownloadBuilder builder) {
        int id = AppDownloadManager.getInstance().addDownloadTask(builder);
        if (id != 0 && params != null && params.task != null) {
            DownloadInfoManager.getInstance().submitTaskInfo(new DownloadTaskInfo(params.task, params.listener, params.options, id));
        }
        return id;
    }

    public static boolean isSilentTask(DownloadTask task) {
        return task != null && task.isSilent();
    }

    public static boolean isDirectInstall(DownloadTask task) {
        return isSilentTask(task);
    }

    /**
     * The jump url of the task behind the download (its getMd5, which the notification JSON also
     * carries); null for an unknown download.
     */
    public static String getNotificationJumpUrl(qp downloadInfo) {
        DownloadTaskInfo info = DownloadInfoManager.getInstance().getDownloadTaskInfo(downloadInfo);
        return info == null || info.task == null ? null : info.task.getMd5();
    }

    public static boolean hasNotificationPermission(DownloadOptions options) {
        return options != null && options.isNotifyEnabled();
    }
}
