/*
 * Collects the settings for one download in public fields, starting from the context and URL given
 * to the constructor, and hands them back through getters. Apart from addListener, which skips
 * null and duplicate listeners, no method checks, copies or combines a value. Each setter stores
 * its argument as is, so calls can come in any order and the last call for a field wins. Most
 * setters return this so they can be chained, but setSpeedLimit returns nothing. Because every
 * field is public, a field with only a getter, or with no accessor at all, can still be assigned
 * directly.
 */
package app.download2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.downloader.bw;
import com.ss.android.socialbase.downloader.downloader.k;
import com.ss.android.socialbase.downloader.downloader.vt;
import com.ss.android.socialbase.downloader.iz.l;
import com.ss.android.socialbase.downloader.l.nr;
import com.ss.android.socialbase.downloader.notification.b;
import com.ss.android.socialbase.downloader.yo.c;
import com.ss.android.socialbase.downloader.yo.e;
import com.ss.android.socialbase.downloader.yo.jc;
import com.ss.android.socialbase.downloader.yo.kc;
import com.ss.android.socialbase.downloader.yo.m;
import com.ss.android.socialbase.downloader.yo.ra;
import com.ss.android.socialbase.downloader.yo.u;

import java.util.ArrayList;
import java.util.List;

import callbacks.DownloadFilter;
import clean.CleanSpaceHandler;

import org.json.JSONObject;

/**
 * 下载构建器，参数设置器，包括下载url
 */
public class DownloadBuilder {

    /**
     * Some defaults differ from Java's zero values: supportRange, autoRetry, enabled,
     * showProgress, parallel and multiThread start true, threadCount is 5, bufferSize is 150,
     * enqueueType is ENQUEUE_NONE and mimeType is the APK type. Every other field starts false, 0
     * or null, except listeners, which starts as an empty list.
     */
    public boolean supportRange = true;
    public Context appContext;
    public Activity activity;
    public JSONObject extraJson;
    public l enqueueType = l.ENQUEUE_NONE;
    public boolean autoResume;
    public boolean autoRetry = true;
    public ra downloadNotifier;
    public c dialogConfig;
    public String cacheKey;
    public k downloadSettings;
    public String savePath;
    public String fileName;
    public vt downloadCallback;
    public boolean backgroundOnly = false;
    public String cookie;
    public boolean deleteOnFail;
    public boolean paused;
    public jc installCallback;
    public String eventName;
    public String eventTag;
    public bw downloadExecutor;
    /**
     * Stays 5 until setThreadCount is called, and no bound is enforced, so 0 or a negative count
     * is stored too.
     */
    public int threadCount = 5;
    public String title;
    public e downloadListener;
    public e eventListener;
    public boolean enabled = true;
    public String appName;
    public b notificationConfig;
    public String downloadUrl;
    public kc interceptor;
    public m downloadFinishCallback;
    public boolean wifiOnly;
    public boolean showProgress = true;
    /**
     * Held apart from downloadUrl: the constructor never sets mainUrl and setMainUrl never touches
     * downloadUrl, so getMainUrl returns null until it is set.
     */
    public String mainUrl;
    public List<String> backupUrls;
    public int[] progressSteps;
    public boolean autoInstall;
    public boolean verifyFile = false;
    public boolean silentMode;
    public boolean cleanCache;
    public List<nr> chunks;
    public boolean parallel = true;
    /**
     * This is the standard MIME type for Android package archives, and setMimeType replaces it
     * with any value, null included.
     */
    public String mimeType = "application/vnd.android.package-archive";
    public boolean forceDownload;
    public boolean chunked;
    /**
     * Read and written only by setMaxRetry and getMaxRetry; maxRetries further down is a separate
     * field.
     */
    public int maxRetry;
    public int bufferSize = 150;
    public int chunkCount;
    public int priority;
    public String referer;
    public boolean reserveSpace;
    public boolean keepPartial;
    public int speedLimit;
    public long totalBytes;
    public boolean multiThread = true;
    /**
     * Created with the builder and never reassigned in this class. addListener locks on this exact
     * list object, and getListeners returns that same object.
     */
    public List<u> listeners = new ArrayList<>();
    public long lastModified;
    public DownloadFilter downloadFilter;
    /**
     * The fields below are kept for the download they describe; AppDownloadManager reads only the
     * three flags autoInstallWithNotification, extraOptionEnabled and showNotifyPermission, which
     * have no setter.
     */
    public boolean running;
    public String directoryName;
    public JSONObject extraInfo;
    public boolean needIndependentProcess;
    public int timeout;
    public int progressInterval;
    public boolean showNotificationOnStart;
    public int backUpUrlRetryCount;
    public boolean needHeadConnection;
    public boolean needHttpsToHttpRetry;
    public boolean needChunkDowngradeRetry;
    public boolean needRetryDelay;
    /**
     * Kept as the raw string; nothing in this class parses it or checks its format.
     */
    public String retryDelayTimeArray;
    public boolean needReuseRunnable;
    public int maxRetries;
    public boolean foreground;
    public CleanSpaceHandler diskSpaceHandler;
    public boolean autoInstallWithNotification;
    public boolean extraOptionEnabled;
    public boolean showNotifyPermission;

    /**
     * Stores the application context rather than the context passed in, so appContext does not
     * keep an Activity alive. A null context throws NullPointerException at getApplicationContext,
     * while the url is stored without any check.
     */
    public DownloadBuilder(@NonNull Context context, @NonNull String url) {
        this.appContext = context.getApplicationContext();
        this.downloadUrl = url;
    }

    /**
     * Sets only downloadListener. eventListener has the same type but is a separate field with no
     * setter, and listeners added through addListener are kept in their own list.
     */
    public DownloadBuilder setDownloadListener(e downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    /**
     * Returns the stored object itself, so changes the caller makes to it also change what this
     * builder holds.
     */
    public JSONObject getExtraJson() {
        return this.extraJson;
    }

    public DownloadBuilder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadBuilder setReserveSpace(boolean reserveSpace) {
        this.reserveSpace = reserveSpace;
        return this;
    }

    public boolean isBackgroundOnly() {
        return this.backgroundOnly;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public boolean isForceDownload() {
        return this.forceDownload;
    }

    public DownloadBuilder setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        return this;
    }

    public DownloadBuilder setEnqueueType(l enqueueType) {
        this.enqueueType = enqueueType;
        return this;
    }

    public DownloadBuilder setInterceptor(kc interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public DownloadBuilder setDownloadFinishCallback(m downloadFinishCallback) {
        this.downloadFinishCallback = downloadFinishCallback;
        return this;
    }

    /**
     * Holding the list's lock makes the contains check and the add one step, so two threads cannot
     * both insert the same listener. A null argument is skipped, and duplicates are found with
     * equals: add(a), add(a), add(b) leaves [a, b].
     */
    public DownloadBuilder addListener(u downloadListener) {
        synchronized(this.listeners) {
            if (downloadListener != null && !this.listeners.contains(downloadListener)) {
                this.listeners.add(downloadListener);
            }
        }

        return this;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getChunks.
     * chunkCount is set on its own and is not taken from this list's size.
     */
    public DownloadBuilder setChunks(List<nr> chunks) {
        this.chunks = chunks;
        return this;
    }

    public DownloadBuilder setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
        return this;
    }

    public DownloadBuilder setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
        return this;
    }

    public DownloadBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isKeepPartial() {
        return this.keepPartial;
    }

    /**
     * Returns void, unlike the chained setters, so it has to be called as a separate statement.
     */
    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public String getEventName() {
        return this.eventName;
    }

    public l getEnqueueType() {
        return this.enqueueType;
    }

    public DownloadBuilder setMultiThread(boolean multiThread) {
        this.multiThread = multiThread;
        return this;
    }

    public boolean isDeleteOnFail() {
        return this.deleteOnFail;
    }

    public boolean isWifiOnly() {
        return this.wifiOnly;
    }

    public String getCookie() {
        return this.cookie;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isAutoRetry() {
        return this.autoRetry;
    }

    /**
     * Stored as given; nothing checks it against threadCount or against the size of chunks.
     */
    public DownloadBuilder setChunkCount(int chunkCount) {
        this.chunkCount = chunkCount;
        return this;
    }

    public DownloadBuilder setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
        return this;
    }

    public DownloadBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public boolean isVerifyFile() {
        return this.verifyFile;
    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    public DownloadBuilder setVerifyFile(boolean verifyFile) {
        this.verifyFile = verifyFile;
        return this;
    }

    public bw getDownloadExecutor() {
        return this.downloadExecutor;
    }

    public String getEventTag() {
        return this.eventTag;
    }

    public DownloadBuilder setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadBuilder setPaused(boolean paused) {
        this.paused = paused;
        return this;
    }

    public boolean isChunked() {
        return this.chunked;
    }

    public int getMaxRetry() {
        return this.maxRetry;
    }

    public DownloadBuilder setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    public String getMainUrl() {
        return this.mainUrl;
    }

    public DownloadBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Stored by reference, like setChunks. backUpUrlRetryCount is a separate field and is not tied
     * to the length of this list.
     */
    public DownloadBuilder setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
        return this;
    }

    public DownloadBuilder setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
        return this;
    }

    public DownloadBuilder setParallel(boolean parallel) {
        this.parallel = parallel;
        return this;
    }

    public k getDownloadSettings() {
        return this.downloadSettings;
    }

    public vt getDownloadCallback() {
        return this.downloadCallback;
    }

    public e getDownloadListener() {
        return this.downloadListener;
    }

    public DownloadBuilder setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    public int getSpeedLimit() {
        return this.speedLimit;
    }

    public String getReferer() {
        return this.referer;
    }

    public DownloadBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public DownloadBuilder setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
        return this;
    }

    public boolean isSupportRange() {
        return this.supportRange;
    }

    public boolean isParallel() {
        return this.parallel;
    }

    public c getDialogConfig() {
        return this.dialogConfig;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getThreadCount() {
        return this.threadCount;
    }

    public kc getInterceptor() {
        return this.interceptor;
    }

    public String getSavePath() {
        return this.savePath;
    }

    public String getTitle() {
        return this.title;
    }

    public DownloadBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * No setter fills activity, so this returns null unless the public field has been assigned.
     */
    public Activity getActivity() {
        return this.activity;
    }

    /**
     * Returns appContext, which the constructor fills with the application context rather than the
     * caller's context.
     */
    public Context getContext() {
        return this.appContext;
    }

    public DownloadBuilder setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    /**
     * showProgress has no setter, so this stays true unless the field is reassigned directly.
     */
    public boolean isShowProgress() {
        return this.showProgress;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public DownloadBuilder setCleanCache(boolean cleanCache) {
        this.cleanCache = cleanCache;
        return this;
    }

    public boolean isReserveSpace() {
        return this.reserveSpace;
    }

    public DownloadBuilder setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    public e getEventListener() {
        return this.eventListener;
    }

    public DownloadBuilder setDeleteOnFail(boolean deleteOnFail) {
        this.deleteOnFail = deleteOnFail;
        return this;
    }

    /**
     * No setter exists for downloadFilter, so this is null unless the field is assigned directly.
     */
    public DownloadFilter getDownloadFilter() {
        return this.downloadFilter;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean isAutoInstall() {
        return this.autoInstall;
    }

    public List<nr> getChunks() {
        return this.chunks;
    }

    public int getChunkCount() {
        return this.chunkCount;
    }

    public DownloadBuilder setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    public List<String> getBackupUrls() {
        return this.backupUrls;
    }

    public boolean isAutoResume() {
        return this.autoResume;
    }

    public long getTotalBytes() {
        return this.totalBytes;
    }

    public DownloadBuilder setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public DownloadBuilder setChunked(boolean chunked) {
        this.chunked = chunked;
        return this;
    }

    public DownloadBuilder setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public jc getInstallCallback() {
        return this.installCallback;
    }

    public boolean isSilentMode() {
        return this.silentMode;
    }

    public boolean isCleanCache() {
        return this.cleanCache;
    }

    public String getAppName() {
        return this.appName;
    }

    /**
     * Returns the live list, not a copy, so adds made later through addListener show up in it.
     * Code that iterates it while other threads may add can lock on this same list, as addListener
     * does.
     */
    public List<u> getListeners() {
        return this.listeners;
    }

    public m getDownloadFinishCallback() {
        return this.downloadFinishCallback;
    }

    public b getNotificationConfig() {
        return this.notificationConfig;
    }

    /**
     * Returns the array itself, and null unless the public field has been assigned, since no
     * setter fills it.
     */
    public int[] getProgressSteps() {
        return this.progressSteps;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public boolean isMultiThread() {
        return this.multiThread;
    }

    public DownloadBuilder setEventTag(String eventTag) {
        this.eventTag = eventTag;
        return this;
    }

    public DownloadBuilder setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
        return this;
    }

    public DownloadBuilder setAppName(@NonNull String appName) {
        this.appName = appName;
        return this;
    }

    public DownloadBuilder setBackgroundOnly(boolean backgroundOnly) {
        this.backgroundOnly = backgroundOnly;
        return this;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public ra getDownloadNotifier() {
        return this.downloadNotifier;
    }

    public DownloadBuilder setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    /**
     * The setters from here to setDiskSpaceHandler fill fields that have no getter in this class,
     * so their values are read straight from the public fields.
     */
    public DownloadBuilder setRunning(boolean running) {
        this.running = running;
        return this;
    }

    public DownloadBuilder setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
        return this;
    }

    public DownloadBuilder setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public DownloadBuilder setNeedIndependentProcess(boolean needIndependentProcess) {
        this.needIndependentProcess = needIndependentProcess;
        return this;
    }

    public DownloadBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public DownloadBuilder setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
        return this;
    }

    public DownloadBuilder setShowNotificationOnStart(boolean showNotificationOnStart) {
        this.showNotificationOnStart = showNotificationOnStart;
        return this;
    }

    public DownloadBuilder setBackUpUrlRetryCount(int backUpUrlRetryCount) {
        this.backUpUrlRetryCount = backUpUrlRetryCount;
        return this;
    }

    public DownloadBuilder setNeedHeadConnection(boolean needHeadConnection) {
        this.needHeadConnection = needHeadConnection;
        return this;
    }

    public DownloadBuilder setNeedHttpsToHttpRetry(boolean needHttpsToHttpRetry) {
        this.needHttpsToHttpRetry = needHttpsToHttpRetry;
        return this;
    }

    public DownloadBuilder setNeedChunkDowngradeRetry(boolean needChunkDowngradeRetry) {
        this.needChunkDowngradeRetry = needChunkDowngradeRetry;
        return this;
    }

    public DownloadBuilder setNeedRetryDelay(boolean needRetryDelay) {
        this.needRetryDelay = needRetryDelay;
        return this;
    }

    public DownloadBuilder setRetryDelayTimeArray(String retryDelayTimeArray) {
        this.retryDelayTimeArray = retryDelayTimeArray;
        return this;
    }

    public DownloadBuilder setNeedReuseRunnable(boolean needReuseRunnable) {
        this.needReuseRunnable = needReuseRunnable;
        return this;
    }

    /**
     * Writes maxRetries only, so getMaxRetry keeps reporting maxRetry. For example,
     * setMaxRetries(3) on its own leaves getMaxRetry() at 0.
     */
    public DownloadBuilder setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public DownloadBuilder setForeground(boolean foreground) {
        this.foreground = foreground;
        return this;
    }

    public DownloadBuilder setDiskSpaceHandler(CleanSpaceHandler diskSpaceHandler) {
        this.diskSpaceHandler = diskSpaceHandler;
        return this;
    }

    /**
     * These three getters, and the two after it, read flags that only change through direct
     * assignment, so each returns false until its field is set.
     */
    public boolean isAutoInstallWithNotification() {
        return this.autoInstallWithNotification;
    }

    public boolean isExtraOptionEnabled() {
        return this.extraOptionEnabled;
    }

    public boolean isShowNotifyPermission() {
        return this.showNotifyPermission;
    }
}
