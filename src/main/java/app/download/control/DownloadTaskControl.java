/*
 * Holds each property of a download task as a public field behind the DownloadTask getters, with
 * no checks or copies. Other shown code reads it through the interface:
 * DownloadInfoManager.putTask files the task under getSize, and EventTracker sends
 * getNotificationTitle as the log extra of each ad event. The only methods that change it are
 * setReferer, setUrlKey, cancel, resetState and setState. prepareStart does nothing.
 */
package app.download.control;

import com.ss.android.socialbase.downloader.yo.m;

import java.util.List;
import java.util.Map;

import ads.download.DownloadSettings;
import ads.download.DownloadStatus;

import app.download.core.DownloadTask;

import org.json.JSONObject;

/**
 * Plain download task model: every value is a public field that its getter hands back. It also
 * carries the url key the task cache filed it under and the state the quick-app check gives it.
 */
public class DownloadTaskControl implements DownloadTask {
    public String taskId;
    public String fileName;
    public JSONObject jsonInfo;
    public String name;
    public DownloadSettings config;
    public boolean running;
    public int retryTimes;
    public String savePath;
    public DownloadStatus options;
    public long totalBytes;
    public JSONObject jsonParams;
    public boolean success;
    public List<String> urls;
    public int progress;
    public boolean paused;
    public List<String> headerList;
    public String mimeType;
    public String url;
    public String etag;
    public long downloadedBytes;
    public boolean completed;
    public String cookie;
    public String payload;
    public String directoryName;
    public boolean foreground;
    /**
     * EventTracker.send puts this value into setLogExtra of every event sent with this task, so
     * changing it changes what is logged.
     */
    public String notificationTitle;
    public boolean resumable;
    public boolean silent;
    /**
     * Written by setReferer, whose parameter is spelled differently from this field.
     */
    public String referrer;
    public String md5;
    public m speedRecord;
    public boolean valid;
    public boolean deleted;
    public boolean networkAvailable;
    public Map<String, String> headerMap;
    public boolean wifiOnly;
    public int priority;
    /**
     * Returned by getSize, the key putTask stores the task under. getEventParams(adId) finds the
     * task only when this equals adId. A later task with the same size replaces the earlier one in
     * that map.
     */
    public long size;
    public int maxRetry;
    /**
     * Stays null until setUrlKey is called; nothing in this class fills it.
     */
    public String urlKey;
    /**
     * Starts at 0. cancel and resetState both put it back to 0, so only setState gives it any
     * other value.
     */
    public int state;

    @Override
    public String getTaskId() {
        return taskId;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public JSONObject getJsonInfo() {
        return jsonInfo;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DownloadSettings getConfig() {
        return config;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getRetryTimes() {
        return retryTimes;
    }

    @Override
    public String getSavePath() {
        return savePath;
    }

    @Override
    public DownloadStatus getOptions() {
        return options;
    }

    @Override
    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public JSONObject getJsonParams() {
        return jsonParams;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public List<String> getUrls() {
        return urls;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public List<String> getHeaderList() {
        return headerList;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getEtag() {
        return etag;
    }

    @Override
    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public String getCookie() {
        return cookie;
    }

    @Override
    public String getPayload() {
        return payload;
    }

    @Override
    public String getDirectoryName() {
        return directoryName;
    }

    @Override
    public boolean isForeground() {
        return foreground;
    }

    @Override
    public String getNotificationTitle() {
        return notificationTitle;
    }

    @Override
    public boolean isResumable() {
        return resumable;
    }

    @Override
    public boolean isSilent() {
        return silent;
    }

    @Override
    public String getReferrer() {
        return referrer;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public m getSpeedRecord() {
        return speedRecord;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    @Override
    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    @Override
    public boolean isWifiOnly() {
        return wifiOnly;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public int getMaxRetry() {
        return maxRetry;
    }

    /**
     * Returns this, so calls on the task can be chained.
     */
    @Override
    public DownloadTask setReferer(String referer) {
        this.referrer = referer;
        return this;
    }

    /**
     * Does nothing here, so any field a caller expects to be prepared must be set directly.
     */
    @Override
    public void prepareStart() {
    }

    /**
     * Only resets state. running, paused and the byte counts keep their values, and this object
     * stops no transfer itself.
     */
    @Override
    public void cancel() {
        state = 0;
    }

    @Override
    public void resetState() {
        state = 0;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    public void setState(int state) {
        this.state = state;
    }
}
