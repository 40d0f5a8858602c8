/*
 * Starts an ad's download and reports its progress: startDownload reads the EventParams loaded by
 * setAdId (headers, settings, retry counts and a directory from resolveDownloadDir), builds a
 * DownloadBuilder and passes it to NotificationHelper.startDownload. Engine callbacks come in
 * through MessageDownloadListener, which wraps each one in a Message (what 3, a code in arg1) and
 * posts it to a WeakHandler. handleMessage2 unpacks that message, refreshes a DownloadInfo and
 * calls each DownloadListener found in a map of direct, soft or weak references. dispatchStatus
 * and handleDownloadStatus do the same listener calls and event reports for a given snapshot.
 * setAdId must run before most methods, which read adModel without a null check.
 */
package ad.download;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.jc.f;
import com.ss.android.socialbase.downloader.l.nr;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.notification.iz;
import com.ss.android.socialbase.downloader.yo.e;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.download.core.DownloadListener;
import app.download.core.DownloadTask;
import api.NotifyListener;
import app.download2.AppDownloadManager;
import app.download2.DownloadBuilder;
import appdownloader.DownloadStatusHelper;
import app.download.task.DownloadTaskCache;
import app.callback.CompletionListener;
import clean.CleanSpaceHandler;
import app.download.control.DownloadTaskControl;
import deeplink.DeepLinkManager;
import device.DeviceUtils;
import app.event.EventTracker;
import event.ReportConfig;
import app.log.AppLogger;
import app.download.manager.DownloadInfoManager;
import app.download.data.EventParams;
import ads.download.DownloadInfo;
import app.model.DownloadTaskInfo;
import app.install.DensityUtils;
import app.install.DownloadSettings;
import app.install.JsonBuilder;
import app.util.json.JsonUtils;
import utils.PermissionUtils;
import app.install.WeakHandler;

/**
 * 广告下载事件处理器
 * 该类负责处理广告下载过程中产生的消息和事件, 并根据不同的下载状态
 * 通知监听器和上报事件
 */
public class AdDownloadHandler implements WeakHandler.MessageListener {

    /**
     * Set only by setAdId, together with adModel. Used as the key for every event report sent from
     * this class.
     */
    public long adId;
    /**
     * Supplied at construction. tryOpenMarket uses it to open the market and to keep a handled
     * flag that lets the custom-UI branch succeed only once.
     */
    public DownloadTaskImpl adOptions;
    /**
     * A one-shot hook: ensureCallback arms it only when it is null, and notifyCallback calls it
     * and then sets it back to null. So each arming gives at most one report.
     */
    public DownloadCallback callback;
    /**
     * Loaded by setAdId. Almost every method reads adModel.task or adModel.options directly, so
     * calling them before setAdId throws a NullPointerException.
     */
    public EventParams adModel;
    /**
     * Makes reportFileStatus send file_status at most once. onReset clears it so a later report
     * can go out.
     */
    public boolean fileStatusReported = false;

    /**
     * 构造函数
     *
     * @param options 下载任务数据模型
     */
    public AdDownloadHandler(DownloadTaskImpl options) {
        this.adOptions = options;
    }

    public interface DownloadCallback {
        /**
         * The snapshot may be null, because notifyCallback passes its argument on without checking
         * it.
         */
        void onDownloadEvent(qp download);
    }

    public void onReset(qp download) {
        // The flag is cleared before the pending callback fires, so the next reportFileStatus call
        // on a direct-install task reports again.
        fileStatusReported = false;
        notifyCallback(download);
    }

    @Override
    public void onMessage(Message msg) {
    }

    /**
     * 启动下载任务
     *
     * @param context        上下文环境
     * @param downloadListener 下载事件监听器
     * @return 下载ID
     */
    public int startDownload(Context context, e downloadListener) {
        // With no context, nothing is built and 0 is returned in place of a download id.
        if (context == null) {
            return 0;
        }
        Map<String, String> headers = adModel.task.getHeaderMap();
        List<nr> extraHeaders = new ArrayList<>();
        // The click id header is sent when enable_send_click_id_in_apk is 1, which is also its
        // default when missing, and the notification title is not empty. The title is parsed as
        // JSON, and this header goes in before the task's own headers.
        if (DownloadRegistry.getCleanSpaceParams().optInt("enable_send_click_id_in_apk", 1) == 1 &&
                !TextUtils.isEmpty(adModel.task.getNotificationTitle())) {
            nr clickHeader = parseClickId(adModel.task.getNotificationTitle());
            if (clickHeader != null) {
                extraHeaders.add(clickHeader);
            }
        }

        // Each non-null map entry becomes one header. Null entries are skipped, and a null map
        // adds nothing.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry != null) {
                    extraHeaders.add(new nr(entry.getKey(), entry.getValue()));
                }
            }
        }

        // The event tag is a JSON string built from the task's size, md5, success flag and
        // priority.
        String formattedData = JsonBuilder.buildNotificationJson(String.valueOf(adModel.task.getSize()), adModel.task.getMd5(), adModel.task.isSuccess(), String.valueOf(adModel.task.getPriority()));
        b downloadSettings = DownloadSettings.getSettingsStoreFor(adModel.task);
        JSONObject settingsJson = DownloadSettings.getMergedJson(adModel.task);

        // For non-legacy options, ah_plans is set to an empty array on the object returned by
        // JsonUtils.copyJson, not on the merged settings object itself.
        boolean useLegacyConfig = adModel.options.isLegacy();
        if (!useLegacyConfig) {
            settingsJson = JsonUtils.copyJson(settingsJson);
            DensityUtils.putJson(settingsJson, "ah_plans", new JSONArray());
        }

        // The task's retry count is replaced by 4 when the task is paused or silent. It goes to
        // setMaxRetries, which is separate from setMaxRetry (retry_count setting, default 5).
        int minMaxRetries = adModel.task.getRetryTimes();
        if (adModel.task.isPaused() || NotificationHelper.isSilentTask(adModel.task)) {
            minMaxRetries = 4;
        }
        // The directory must be resolved first, because it feeds both the id lookup below and
        // setAppName in the builder chain.
        String downloadLocation = resolveDownloadDir(downloadSettings);
        final int fileId = com.ss.android.socialbase.downloader.downloader.qp.b(adModel.task.getName(), downloadLocation);

        qp task = l.iz(DownloadRegistry.getContext()).am(fileId);

        if (task != null && 3 == adModel.task.getPriority()) {
            task.k(true);
        }

        // Settings flags are compared with 1 after a default is applied.
        // need_chunk_downgrade_retry defaults to on (1). need_head_connection,
        // need_https_to_http_retry, need_retry_delay and need_reuse_runnable default to off (0).
        // An independent process is used if either the task flag or need_independent_process is
        // set.
        DownloadBuilder builder = new DownloadBuilder(context, adModel.task.getName()).setBackupUrls(adModel.task.getHeaderList()).setFileName(adModel.task.getFileName()).setEventTag(formattedData).setChunks(extraHeaders).setEnabled(adModel.task.isDeleted()).setRunning(adModel.task.isRunning()).setMimeType(adModel.task.getMimeType()).setAppName(downloadLocation).setSavePath(adModel.task.getSavePath()).setDirectoryName(adModel.task.getDirectoryName()).setExtraInfo(adModel.task.getJsonParams()).setTotalBytes(adModel.task.getTotalBytes()).setDownloadListener(downloadListener).setNeedIndependentProcess(adModel.task.isCompleted() || ((downloadSettings.b("need_independent_process", 0) == 1))).setDownloadFinishCallback(adModel.task.getSpeedRecord()).setAutoResume(adModel.task.isResumable()).setReferer(adModel.task.getReferrer()).setTimeout(1000).setProgressInterval(100).setExtraJson(settingsJson).setShowNotificationOnStart(true).setAutoInstall(true).setMaxRetry(downloadSettings.b("retry_count", 5)).setBackUpUrlRetryCount(downloadSettings.b("backup_url_retry_count", 0)).setAutoInstall(true).setNeedHeadConnection(downloadSettings.b("need_head_connection", 0) == 1).setNeedHttpsToHttpRetry(downloadSettings.b("need_https_to_http_retry", 0) == 1).setNeedChunkDowngradeRetry(downloadSettings.b("need_chunk_downgrade_retry", 1) == 1).setNeedRetryDelay(downloadSettings.b("need_retry_delay", 0) == 1).setRetryDelayTimeArray(downloadSettings.qp("retry_delay_time_array")).setNeedReuseRunnable(downloadSettings.b("need_reuse_runnable", 0) == 1).setMaxRetries(minMaxRetries).setForeground(adModel.task.isForeground()).setWifiOnly(adModel.task.isWifiOnly());
        // Either branch replaces the MIME type set in the chain above. A non-empty etag wins;
        // otherwise the APK MIME type is used.
        if (!TextUtils.isEmpty(adModel.task.getEtag())) {
            builder.setMimeType(adModel.task.getEtag());
        } else {
            builder.setMimeType("application/vnd.android.package-archive");
        }

        // This must come after the chain: when notification_opt_2 is 1, it overrides the enabled
        // and auto-resume values taken from the task.
        if (downloadSettings.b("notification_opt_2", 0) == 1) {
            builder.setEnabled(false);
            builder.setAutoResume(true);
        }
        CleanSpaceHandler diskHandler = null;

        // The handler is kept in a local variable so it can receive the id returned by
        // startDownload below. It is created only when clear_space_use_disk_handler is 1.
        if (downloadSettings.b("clear_space_use_disk_handler", 0) == 1) {
            diskHandler = new CleanSpaceHandler();
            builder.setDiskSpaceHandler(diskHandler);
        }

        // A cookie is added only for DownloadTaskControl tasks whose cookie is non-empty.
        if (adModel.task instanceof DownloadTaskControl && !TextUtils.isEmpty(((DownloadTaskControl) adModel.task).getCookie())) {
            builder.setCookie(((DownloadTaskControl) adModel.task).getCookie());
        }

        // The id goes back to the caller unchanged and, when a disk handler was attached, is also
        // recorded by that handler.
        int downladId = NotificationHelper.startDownload(adModel, isReadyForMarket(), builder);
        if (diskHandler != null) {
            diskHandler.recordResult(downladId);
        }
        return downladId;
    }

    /**
     * Returns a header named clickid whose value comes from optString, so a JSON without that key
     * still yields a header. Returns null when the input is empty or is not valid JSON; a parse
     * error goes to the error reporter.
     */
    public final nr parseClickId(String logExtra) {
        try {
            if (!TextUtils.isEmpty(logExtra)) {
                JSONObject jsonObject = new JSONObject(logExtra);
                // 点击id
                String clickId = jsonObject.optString("clickid");
                return new nr("clickid", clickId);
            }
        } catch (JSONException e) {
            DownloadRegistry.getErrorReporter().onThrowable(e, "parseLogExtra Error");
        }
        return null;
    }

    /**
     * A non-empty task URL always wins. Next, an existing download's path is reused if storage
     * permission is held, or if the path sits under the data directory or the app's external
     * downloads folder; otherwise that existing task is removed. After that, a permission event is
     * tracked and the path type from settings picks the folder.
     */
    public final String resolveDownloadDir(b settingsStore) {
        if (!TextUtils.isEmpty(adModel.task.getUrl())) {
            return adModel.task.getUrl();
        }

        qp downloadInfo = AppDownloadManager.getInstance().getAppDownloadInfo(DownloadRegistry.getContext(), adModel.task.getName());

        boolean isPermit = false;
        // Below API 33 the check is write-external-storage. From API 33 on, holding any one of the
        // three media read permissions counts as permitted.
        if (!DensityUtils.isApi33Plus()) {
            isPermit = PermissionUtils.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            isPermit = PermissionUtils.hasPermission("android.permission.READ_MEDIA_IMAGES")
                    || PermissionUtils.hasPermission("android.permission.READ_MEDIA_AUDIO")
                    || PermissionUtils.hasPermission("android.permission.READ_MEDIA_VIDEO");
        }
        String downloadDir = getDownloadDir();
        if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.g())) {

            String downloadPath = downloadInfo.g();

            // 如果有外部权限, 则不需要改写路径
            if (isPermit) {
                return downloadPath;
            }
            // Such a path is used without checking permission. For example, a path starting with
            // the data directory, or with the folder getDownloadDir returns, is kept as it is.
            if (downloadPath.startsWith(Environment.getDataDirectory().getAbsolutePath()) ||
                    (!TextUtils.isEmpty(downloadDir) && downloadPath.startsWith(downloadDir))) {
                return downloadPath;
            }

            // 删除这个任务
            l.iz(com.ss.android.socialbase.downloader.downloader.qp.nt())
                    .iz(downloadInfo.l());
        }

        JSONObject extJson = new JSONObject();

        try {
            // Sends ttdownloader_code 1 when permission is held and 2 otherwise. This event is
            // tracked on every call that gets past the URL and existing-path checks.
            extJson.putOpt("ttdownloader_code", isPermit ? 1 : 2);
        } catch (JSONException e) {
            v.b(e);
        }
        EventTracker.getInstance().trackEvent("label_external_permission", extJson, adModel);

        String permittedFilesDir = null;
        // The fallback comes from DownloadStatusHelper.getExternalPath. Any exception leaves it
        // null, so this method can return null.
        try {
            permittedFilesDir = DownloadStatusHelper.getExternalPath();
        } catch (Exception ignore) {
        }
        int permissionPath = DownloadSettings.getExternalStoragePermissionPathType(settingsStore);
        // Path types: 4 uses the internal files dir; 2 uses it only without permission. 3 uses the
        // external downloads dir; 1 uses it only without permission. 0 and all other values use
        // the fallback. For example, type 2 with permission held matches neither branch and
        // returns the fallback.
        if (permissionPath != 0) {
            if (permissionPath == 4 || (!isPermit && permissionPath == 2)) {

                Context ctx = DownloadRegistry.getContext();
                File filesDir = ctx.getFilesDir();
                // mkdirs is tried and existence checked again. If the folder still does not exist,
                // the method falls through to the fallback.
                if (!filesDir.exists()) {
                    filesDir.mkdirs();
                }
                if (filesDir.exists()) {
                    return filesDir.getAbsolutePath();
                }

            } else if ((permissionPath == 3 || (!isPermit && permissionPath == 1))
                    && !TextUtils.isEmpty(downloadDir)) {
                // A null or empty downloads dir also sends type 3 and type 1 to the fallback.
                return downloadDir;
            }
        }
        return permittedFilesDir;
    }

    /**
     * 设置下载任务完成回调
     */
    public void ensureCallback() {
        // A pending callback is never replaced. The armed callback reports event type 2 for this
        // adId once, the next time notifyCallback runs.
        if (callback == null) {
            callback = new DownloadCallback() {
                @Override
                public void onDownloadEvent(qp download) {
                    EventTracker.getInstance().reportDownloadEvent(getAdId(AdDownloadHandler.this), 2, download);
                }
            };
        }
    }

    /**
     * 设置广告ID
     *
     * @param adId 广告ID
     */
    public void setAdId(long adId) {
        this.adId = adId;
        // adModel is replaced even when the looked-up model is invalid. That case is only logged,
        // so later calls run against the invalid model.
        adModel = DownloadInfoManager.getInstance().getEventParams(adId);
        if (adModel.isInvalid()) {
            AppLogger.getInstance().warn("setAdId ModelBox notValid");
        }
    }

    /**
     * 获取广告ID
     *
     * @return 广告ID
     */
    public static long getAdId(AdDownloadHandler handler) {
        // A static accessor so the anonymous callbacks in this class can read adId through the
        // outer instance.
        return handler.adId;
    }

    /**
     * 获取监听器列表
     *
     * @param tempListeners 监听器Map
     * @return DownloadListener监听器列表
     */
    @NonNull
    public static List<DownloadListener> getDownloadListeners(Map<Integer, Object> tempListeners) {
        // Always returns a new list, never null. Values can be listeners or soft or weak
        // references to them. Cleared references and values of any other type are skipped, and
        // order follows the map's iteration order.
        List<DownloadListener> listeners = new ArrayList<>();
        if (tempListeners == null || tempListeners.isEmpty()) {
            return listeners;
        }
        for (Object obj : tempListeners.values()) {
            if (obj instanceof DownloadListener) {
                listeners.add((DownloadListener) obj);
            } else if (obj instanceof SoftReference) {
                SoftReference<?> softReference = (SoftReference<?>) obj;
                if (softReference.get() instanceof DownloadListener) {
                    listeners.add((DownloadListener) softReference.get());
                }
            } else if (obj instanceof WeakReference) {
                WeakReference<?> weakReference = (WeakReference<?>) obj;
                if (weakReference.get() instanceof DownloadListener) {
                    listeners.add((DownloadListener) weakReference.get());
                }
            }
        }
        return listeners;
    }

    /**
     * 获取监听器列表
     *
     * @param tempListeners 监听器Map
     * @return NotifyListener监听器列表
     */
    @NonNull
    public static List<NotifyListener> getNotifyListeners(Map<Integer, Object> tempListeners) {
        // Same unwrapping as getDownloadListeners, but for NotifyListener. An object that
        // implements both interfaces appears in both lists.
        List<NotifyListener> listeners = new ArrayList<>();
        if (tempListeners == null || tempListeners.isEmpty()) {
            return listeners;
        }
        for (Object obj : tempListeners.values()) {
            if (obj instanceof NotifyListener) {
                listeners.add((NotifyListener) obj);
            } else if (obj instanceof SoftReference) {
                SoftReference<?> softReference = (SoftReference<?>) obj;
                if (softReference.get() instanceof NotifyListener) {
                    listeners.add((NotifyListener) softReference.get());
                }
            } else if (obj instanceof WeakReference) {
                WeakReference<?> weakReference = (WeakReference<?>) obj;
                if (weakReference.get() instanceof NotifyListener) {
                    listeners.add((NotifyListener) weakReference.get());
                }
            }
        }
        return listeners;
    }

    /**
     * 处理下载消息
     *
     * @param msg  下载消息
     */
    public void handleMessage2(Message msg, DownloadInfo downloadInfo, Map<Integer, Object> tempListeners) {
        // Only what 3 is handled, which is the value MessageDownloadListener puts on every message
        // it posts. The obj field is cast to the download snapshot without a check.
        if (msg == null || msg.what != 3) {
            return;
        }
        qp download = (qp) msg.obj;
        // arg1 carries the code chosen by the MessageDownloadListener override that fired. Code 2,
        // posted by its iz override, is the only code that gets extra work before the common
        // update.
        int what = msg.arg1;
        switch (what) {
            // 开始下载
            case 1:
            case 6:
                break;
            // 暂停下载
            case 2:
                if (download.fe()) {
                    DownloadTaskCache.getInstance().pruneListenersOnRequest(adModel.task, adModel.options, adModel.listener);
                    download.k(false);
                }
                EventTracker.getInstance().reportDownloadInfo(download);
                break;
            default:
                break;
        }
        int percent = 0;
        // The shared DownloadInfo is refreshed from the snapshot and smoothed by
        // PretendPercentOptimizer before any listener sees it. mapStatus reduces yk() to the 1, 2
        // and 3 cases switched on below.
        downloadInfo.updateFrom(download);
        PretendPercentOptimizer.optimisePercent(downloadInfo);
        int status = DownloadStatusHelper.mapStatus(download.yk());

        long totalBytes = download.ig();
        // Percent is a() times 100 divided by ig(), worked in long before the int cast; for
        // example, 250 and 1000 give 25. It stays 0 when ig() is not positive.
        if (totalBytes > 0L) {
            percent = (int) (download.a() * 100L / totalBytes);
        }

        // The pending one-shot callback fires only once ig() is positive, or at any point when the
        // fix_click_start flag is on.
        if (totalBytes > 0L || b.qp().b("fix_click_start")) {
            notifyCallback(download);
        }
        List<DownloadListener> listeners = getDownloadListeners(tempListeners);
        for (DownloadListener listener : listeners) {
            // The percent passed to listeners goes through scaleSqrtPercent with download.l().
            // Mapped states other than 1, 2 and 3 make no listener call.
            switch (status) {
                // 正在下载
                case 1:
                    if (download.yk() == 11) {
                        List<NotifyListener> nofityListeners = getNotifyListeners(tempListeners);
                        for (NotifyListener listener2 : nofityListeners) {
                        }
                    } else {
                        listener.onDownloadActive(downloadInfo, PretendPercentOptimizer.scaleSqrtPercent(download.l(), percent));
                    }
                    break;
                // 下载暂停
                case 2:
                    listener.onDownloadPaused(downloadInfo, PretendPercentOptimizer.scaleSqrtPercent(download.l(), percent));
                    break;
                // 下载结束
                case 3:
                    // In mapped state 3, only yk() values -4, -1 and -3 call a listener. Whether
                    // -3 counts as installed or finished depends on whether the app is installed
                    // now.
                    if (download.yk() == -4) {
                        listener.onDownloadCanceled();
                    } else if (download.yk() == -1) {
                        listener.onDownloadFailed(downloadInfo);
                    } else if (download.yk() == -3) {
                        if (DensityUtils.isAppInstalled(adModel.task)) {
                            listener.onInstalled(downloadInfo);
                        } else {
                            listener.onDownloadFinished(downloadInfo);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 根据下载状态, 通知广告下载结果
     */
    public void dispatchStatus(qp download, DownloadInfo baseDownloadInfo, List<DownloadListener> listeners, boolean appLaunched) {
        // An empty listener list ends the call before any work. A null snapshot or null info sends
        // onDownloadCanceled to every listener.
        if (listeners.isEmpty()) {
            return;
        }
        if (download == null || baseDownloadInfo == null) {
            for (DownloadListener listener : listeners) {
                listener.onDownloadCanceled();
            }
            return;
        }
        int percent;
        try {
            // Any exception while computing the percent yields 0, and a negative result is raised
            // to 0. So listeners only get percents of 0 or more.
            if (download.ig() <= 0L) {
                percent = 0;
            } else {
                percent = (int) (download.a() * 100L / download.ig());
            }
        } catch (Exception e) {
            v.b(e);
            percent = 0;
        }
        if (percent < 0) {
            percent = 0;
        }
        baseDownloadInfo.updateFrom(download);
        PretendPercentOptimizer.optimisePercent(baseDownloadInfo);
        for (DownloadListener listener : listeners) {
            // This switches on the raw yk() value, not the mapped status used in handleMessage2.
            // Values not listed here call nothing.
            switch (download.yk()) {
                case -4:
                case 0:
                    if (DensityUtils.isAppInstalled(adModel.task)) {
                        // The status is forced to -3 before onInstalled is called. Because the
                        // info object is shared, listeners later in the loop also see -3.
                        baseDownloadInfo.status = -3;
                        listener.onInstalled(baseDownloadInfo);
                    } else {
                        listener.onDownloadCanceled();
                    }
                    break;
                case -3:
                    // appLaunched comes from the caller; this method does not check whether the
                    // app is installed for -3.
                    if (appLaunched) {
                        listener.onInstalled(baseDownloadInfo);
                    } else {
                        listener.onDownloadFinished(baseDownloadInfo);
                    }
                    break;
                case -2:
                    listener.onDownloadPaused(baseDownloadInfo, PretendPercentOptimizer.scaleSqrtPercent(download.l(), percent));
                    break;
                case -1:
                    listener.onDownloadFailed(baseDownloadInfo);
                    break;
                case 5:
                case 4:
                case 8:
                case 3:
                case 7:
                case 2:
                case 1:
                    listener.onDownloadActive(baseDownloadInfo, PretendPercentOptimizer.scaleSqrtPercent(download.l(), percent));
                    break;
                case 11:
                    if (!(listener instanceof NotifyListener)) {
                        // For value 11, NotifyListener instances are skipped and only plain
                        // listeners get the active call.
                        listener.onDownloadActive(baseDownloadInfo, PretendPercentOptimizer.scaleSqrtPercent(download.l(), percent));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * report download status event
     */
    public void handleDownloadStatus(qp download, boolean isSilent) {
        // Nothing is reported without a task or snapshot, or when download.l() is 0.
        if (adModel.task == null || download == null || download.l() == 0L) {
            return;
        }
        int status = download.yk();
        // Status report 2 goes out for -1 and -4, for any status on direct-install tasks, and for
        // -2 or -3 on silent downloads in fast mode. The -2 and -3 cases below can send it again;
        // for example, a silent, fast-mode, unlisted -2 with install reporting enabled sends it
        // twice.
        if (status == -1 || status == -4 || NotificationHelper.isDirectInstall(adModel.task) ||
                (isSilent && ReportConfig.getInstance().isFastMode() && (status == -2 || status == -3))) {
            EventTracker.getInstance().reportDownloadStatus(adId, 2);
        }
        switch (status) {
            case -1:
            case -4:
                // A failure or cancel arms the one-shot callback and submits a DownloadTaskInfo
                // carrying download.l(), so a later notifyCallback reports it.
                ensureCallback();
                DownloadInfoManager.getInstance().submitTaskInfo(new DownloadTaskInfo(adModel.task, adModel.listener, adModel.options, download.l()));
                break;
            case -3:
                // If the app is already installed, the method returns before event 5 is sent.
                if (DensityUtils.isAppInstalled(adModel.task)) {
                    AppLogger.getInstance().debug("SUCCESSED isInstalledApp");
                    return;
                }
                EventTracker.getInstance().reportDownloadEvent(adId, 5, download);
                if (isSilent && ReportConfig.getInstance().isInstallReportEnabled() && !ReportConfig.getInstance().isInstallListed(adId, adModel.task.getNotificationTitle())) {
                    EventTracker.getInstance().reportDownloadStatus(adId, 2);
                    break;
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
                // Event codes sent here are 3 for active values, 4 for -2 and 5 for -3.
                EventTracker.getInstance().reportDownloadEvent(adId, 3, download);
                break;
            case -2:
                EventTracker.getInstance().reportDownloadEvent(adId, 4, download);
                if (isSilent && ReportConfig.getInstance().isInstallReportEnabled() && !ReportConfig.getInstance().isInstallListed(adId, adModel.task.getNotificationTitle())) {
                    EventTracker.getInstance().reportDownloadStatus(adId, 2);
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查权限, 在下载前
     *
     * @param listener 权限检查结果回调
     */
    public void checkStoragePermission(@NonNull final CompletionListener listener) {
        // A task URL under the data directory, or under the app's external folder, needs no
        // permission. For example, with external cache /storage/emulated/0/Android/data/pkg/cache,
        // the parent .../pkg does not end in /cache, so any URL starting with .../pkg completes at
        // once. A null cache dir throws, the error is ignored, and the code falls through to the
        // permission request.
        if (!TextUtils.isEmpty(adModel.task.getUrl())) {
            String filesDir = adModel.task.getUrl();
            if (filesDir.startsWith(Environment.getDataDirectory().getAbsolutePath())) {
                listener.onComplete();
                return;
            }
            try {
                File cacheDir = DownloadRegistry.getContext().getExternalCacheDir();
                String parent = cacheDir.getParent();

                if (parent.endsWith("/cache")) {
                    String appPath = parent.substring(0, parent.indexOf("/cache"));
                    if (filesDir.startsWith(appPath)) {
                        listener.onComplete();
                        return;
                    }
                } else if (filesDir.startsWith(parent)) {
                    listener.onComplete();
                    return;
                }
            } catch (Exception ignore) {
            }
        }
        // Otherwise the permission request decides. On denial, a notice is shown through the
        // network checker, a denial with code 1 is reported, and the error is passed on.
        requestStoragePermission(new CompletionListener() {
            @Override
            public void onComplete() {
                listener.onComplete();
            }

            @Override
            public void onFailure(String error) {
                String reason = "您已禁止使用存储权限，请授权后再下载";
                DownloadRegistry.getNetworkChecker().showIcon(1, DownloadRegistry.getContext(), adModel.task, reason, null, 1);
                EventTracker.getInstance().reportPermissionDenied(getAdId(AdDownloadHandler.this), 1);
                listener.onFailure(error);
            }
        });
    }

    /**
     * 检查是否允许展示落地页或者是否带有市场属性
     *
     * @param clickMode  点击模式
     * @param jsonObject 广告参数配置
     * @return true表示允许展示落地页
     */
    public boolean isLandingPageAllowed(int clickMode, DownloadTask jsonObject) {
        // True only when a market is available, the options and click mode count as market type,
        // and the given task's app is not installed.
        return DeviceUtils.isMarketAvailable() && isMarketType(clickMode) && !DensityUtils.isAppInstalled(jsonObject);
    }

    public boolean isMarketType(int clickMode) {
        // Both cases need options.getRetryCount() to be 2. Click mode 2 always qualifies; click
        // mode 1 qualifies only when disable_lp_if_market is 1 (default 0); any other mode is
        // false.
        if (adModel.options.getRetryCount() == 2 && clickMode == 2) {
            return true;
        } else {
            return adModel.options.getRetryCount() == 2 && clickMode == 1 && DownloadRegistry.getCleanSpaceParams().optInt("disable_lp_if_market", 0) == 1;
        }
    }

    public boolean tryOpenMarket(Context context, int clickMode, boolean hasCustomUI) {
        // An installed app skips every market branch: the result is whatever the deep link open
        // returns.
        if (DensityUtils.isAppInstalled(adModel.task)) {
            DownloadTaskInfo taskInfo = DownloadInfoManager.getInstance().getTaskInfo(adModel.id);
            if (taskInfo != null) {
                iz.b().f(taskInfo.getTask());
            }
            return DeepLinkManager.openDeepLink(adModel);
        }

        // Needs market type, a non-empty referrer, and disable_market not equal to 1 (a missing
        // key reads as 0). A deep link is tried first; the market opens only if adOptions reports
        // it ready.
        if (isMarketType(clickMode) && !TextUtils.isEmpty(adModel.task.getReferrer()) && DownloadRegistry.getCleanSpaceParams().optInt("disable_market") != 1) {
            if (DeepLinkManager.canOpenDeepLink(adModel, clickMode)) {
                return true;
            }
            return adOptions.isMarketReady() && adOptions.openMarket(true);
        } else if (hasCustomUI && adModel.options.getRetryCount() == 4 && !adOptions.isHandled()) {
            // Setting the flag makes this custom-UI branch return true only once for a given
            // adOptions.
            adOptions.setHandled(true);
            return true;
        }

        return false;
    }

    public boolean isPromptSuppressed(boolean hasCustomUI) {
        // True only when there is no custom UI and options.getRetryCount() is 1.
        return !hasCustomUI && adModel.options.getRetryCount() == 1;
    }

    /**
     * 校验文件可用性
     *
     * @param download 下载信息
     * @return true表示文件可用
     */
    public final boolean isDownloadedApk(qp download) {
        // Needs a non-null snapshot whose yk() is -3, plus the f.yo check on its g() and am()
        // values.
        return download != null && download.yk() == -3 && f.yo(download.g(), download.am());
    }

    /**
     * 判断是否为直接安装类型
     *
     * @return true表示是直接安装类型
     */
    public final boolean hasMarketPermission() {
        // Both conditions are required: the app must be installed and NotificationHelper must
        // accept the options.
        return DensityUtils.isAppInstalled(adModel.task) && NotificationHelper.hasNotificationPermission(adModel.options);
    }

    /**
     * 获取外部存储下载目录
     *
     * @return 外部存储下载目录
     */
    @Nullable
    public String getDownloadDir() {
        // Returns null when getExternalFilesDir gives null, as it does when external storage is
        // unavailable, or when the folder cannot be created.
        File externalFilesDir = DownloadRegistry.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (externalFilesDir != null) {
            if (!externalFilesDir.exists()) {
                externalFilesDir.mkdirs();
            }
            return externalFilesDir.exists() ? externalFilesDir.getAbsolutePath() : null;
        }
        return null;
    }

    /**
     * 检查应用未安装且已下载的安装包可用
     *
     * @param download 文件信息
     * @return true表示应用未安装且安装包可用
     */
    public final boolean isFileReadyWithoutPermission(qp download) {
        // True when the app is not yet installed but the APK download has finished and passes
        // isDownloadedApk.
        return !DensityUtils.isAppInstalled(adModel.task) && isDownloadedApk(download);
    }

    public void notifyCallback(@Nullable qp download) {
        if (callback != null) {
            // The callback is cleared after it runs, so repeated calls do nothing until
            // ensureCallback arms it again.
            callback.onDownloadEvent(download);
            callback = null;
        }
    }

    public final void requestStoragePermission(CompletionListener listener) {
        // A null listener is allowed on every path; results are then dropped. Holding
        // write-external-storage completes at once on any API level.
        if (PermissionUtils.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }

        String[] permissions;

        boolean isHasMediaPermission = true;
        // On API 33 and later, holding any one of the three media permissions completes at once.
        // Only READ_MEDIA_IMAGES is requested when none is held.
        if (DensityUtils.isApi33Plus()) {
            permissions = new String[]{
                    "android.permission.READ_MEDIA_IMAGES",
            };
            isHasMediaPermission = PermissionUtils.hasPermission(permissions[0]) ||
                    PermissionUtils.hasPermission("android.permission.READ_MEDIA_AUDIO") ||
                    PermissionUtils.hasPermission("android.permission.READ_MEDIA_VIDEO");
        } else {
            // Below API 33, WRITE_EXTERNAL_STORAGE, already checked above, is requested.
            isHasMediaPermission = false;
            permissions = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
            };
        }
        if (isHasMediaPermission) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        PermissionUtils.requestPermissions(permissions, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onDenied(String error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }
        });
    }

    /**
     * 判断直投参数是否可用
     *
     * @return true表示直投参数可用
     */
    public final boolean isOptionEnabled() {
        // Depends only on options.isValid(), not on the task fields.
        return adModel.options.isValid();
    }

    /**
     * 检查模型有效且选项已启用
     *
     * @return true表示模型有效且选项已启用
     */
    public final boolean isReadyForMarket() {
        // Needs both a task with a non-empty referrer and name, and valid options.
        return hasValidAdInfo() && isOptionEnabled();
    }

    /**
     * 上报文件可用性
     *
     * @param intent 下载信息
     */
    public void reportFileStatus(qp intent) {
        boolean isSilent = NotificationHelper.isDirectInstall(adModel.task);
        // Only direct-install tasks report, and only once until onReset clears the flag.
        if (!isSilent || fileStatusReported) {
            return;
        }
        final String action = "file_status";
        // The value is 1 when the snapshot is non-null and DensityUtils.isCompletedStatus accepts
        // its u() value; it is 2 otherwise, including for a null snapshot.
        int fileExists = (intent != null) && DensityUtils.isCompletedStatus(intent.u()) ? 1 : 2;
        EventTracker.getInstance().trackFileStatus(action, fileExists, adModel);
        fileStatusReported = true;
    }

    /**
     * 检查模型有效性
     *
     * @return true表示有效
     */
    public final boolean hasValidAdInfo() {
        // A null task, or an empty referrer or name, makes the ad info count as invalid.
        return adModel.task != null && !TextUtils.isEmpty(adModel.task.getReferrer()) && !TextUtils.isEmpty(adModel.task.getName());
    }

    /**
     * 检查是否可直接处理(应用已安装或安装包已下载)
     *
     * @return true表示可以直接处理
     */
    public boolean canHandleDownload(qp download) {
        // True when the app is installed and accepted by NotificationHelper, or when it is not
        // installed but its APK is ready.
        return hasMarketPermission() || isFileReadyWithoutPermission(download);
    }

    /**
     * Each engine callback is turned into a Message and handed to the WeakHandler, which leads to
     * handleMessage2. Overrides send these arg1 codes: b sends 1, f sends -4, qp sends 4, iz sends
     * 2, l sends 11, the two-argument b sends -1, nr sends -3 and yo sends -2.
     */
    public static class MessageDownloadListener extends com.ss.android.socialbase.downloader.yo.b {
        public WeakHandler mWeakHandler;

        public MessageDownloadListener(WeakHandler handler) {
            this.mWeakHandler = handler;
        }

        public final void sendDownloadMessage(qp download, int what) {
            // Message.obtain takes a message from Android's pool. what is fixed at 3 to match the
            // filter in handleMessage2, and the engine's snapshot travels in obj.
            Message msg = Message.obtain();
            msg.what = 3;
            msg.obj = download;
            msg.arg1 = what;
            mWeakHandler.sendMessage(msg);
        }

        @Override
        public void b(qp download) {
            sendDownloadMessage(download, 1);
        }

        @Override
        public void f(qp download) {
            sendDownloadMessage(download, -4);
        }

        @Override
        public void qp(qp download) {
            sendDownloadMessage(download, 4);
        }

        @Override
        public void iz(qp download) {
            sendDownloadMessage(download, 2);
        }

        @Override
        public void l(qp download) {
            sendDownloadMessage(download, 11);
        }

        @Override
        public void b(qp download, com.ss.android.socialbase.downloader.nr.b e) {
            sendDownloadMessage(download, -1);
        }

        @Override
        public void nr(qp download) {
            sendDownloadMessage(download, -3);
        }

        @Override
        public void yo(qp download) {
            sendDownloadMessage(download, -2);
        }
    }
}
