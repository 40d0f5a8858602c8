package app.model;

import app.download.core.DownloadOptions;
import app.download.core.DownloadRecord;
import app.download.core.DownloadTask;

import org.json.JSONObject;

/**
 * One started (or checked) download: the task with its record and options, and the downloader's
 * id; plus the flags the clean-space and app-link code set on it.
 */
public class DownloadTaskInfo implements SettingsSource {
    public final DownloadTask task;
    public final DownloadRecord record;
    public final DownloadOptions options;
    public final int downloadId;
    public boolean checkRunning;
    public boolean cleanPending;
    public String flag;
    public boolean invoked;

    public DownloadTaskInfo(DownloadTask task, DownloadRecord record, DownloadOptions options, long downloadId) {
        this.task = task;
        this.record = record;
        this.options = options;
        this.downloadId = (int) downloadId;
    }

    /** The downloader's id of the download. */
    public int getTask() {
        return downloadId;
    }

    @Override
    public int getId() {
        return downloadId;
    }

    /** The download id used to read settings. */
    public int getType() {
        return downloadId;
    }

    /** The ad id: the task's getSize. */
    public long getAdId() {
        return task != null ? task.getSize() : 0L;
    }

    /** The url. */
    public String getKey() {
        return task != null ? task.getName() : null;
    }

    /** An ad download has an ad id. */
    @Override
    public boolean isAd() {
        return getAdId() > 0;
    }

    @Override
    public JSONObject getJson() {
        return task != null ? task.getJsonInfo() : null;
    }

    /** A download held back for Wi-Fi may be reserved. */
    @Override
    public boolean isReserveAllowed() {
        return options != null && options.isWifiOnly();
    }

    /** The package name. */
    public String getDirectoryName() {
        return task != null ? task.getDirectoryName() : null;
    }

    /** Whether the app was opened through its link. */
    public boolean isFromDeepLink() {
        return invoked;
    }

    public void setInvoked(boolean invoked) {
        this.invoked = invoked;
    }

    public void setCheckRunning(boolean checkRunning) {
        this.checkRunning = checkRunning;
    }

    public void setCleanPending(boolean cleanPending) {
        this.cleanPending = cleanPending;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
