/*
 * Runs a storage check before a download starts and calls the caller's DownloadCheckCallback when
 * it ends. startDownloadCheck finds or registers the task's DownloadTaskInfo and then takes one of
 * three paths: it uses the given expected size, it reads the size from response headers, or it
 * skips straight to a zero-delay timeout. runCleanSpaceForApk compares the needed space with free
 * space, reports any shortfall and runs a quiet cache clean. If that is still not enough, it asks
 * the clean-space manager to show a dialog. The timeout runnable, the header callback and the
 * clean path all share the cleaning flag, and only the first to claim it goes on.
 */
package ad.download;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.k.b.iz;
import com.ss.android.socialbase.downloader.k.g;
import com.ss.android.socialbase.downloader.l.qp;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.TaskStatusQuery;
import app.clean.CacheCleaner;
import app.clean.CleanSpaceCallback;
import app.clean.CleanSpaceMonitor;
import app.download.data.CleanSpaceHelper;
import app.download.data.EventParams;
import app.download.manager.DownloadInfoManager;
import app.model.DownloadTaskInfo;

import app.install.DensityUtils;
import app.install.DownloadSettings;

import app.event.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class CleanSpaceTask {

    /**
     * Receives the completion and timeout runnables, so onCheckDone runs on this handler's thread.
     */
    public Handler handler;
    /**
     * The timeout runnable and the header callback claim this with compareAndSet, and
     * runCleanSpaceForApk sets it outright; once it is true the other paths skip their work.
     */
    public AtomicBoolean cleaning = new AtomicBoolean(false);
    /**
     * Cleared at the start of every startDownloadCheck; within this class only setDialogShowing
     * sets it.
     */
    public AtomicBoolean dialogShown = new AtomicBoolean(false);
    /**
     * Must be set through setConfig before startDownloadCheck, which reads config.task for the
     * lookup key and uses task, listener and options to build a missing DownloadTaskInfo.
     */
    public EventParams config;

    public CleanSpaceTask(Handler handler) {
        this.handler = handler;
    }

    /**
     * A null reason leaves the object empty, because putOpt skips null values.
     */
    public static JSONObject buildParams(String reason) {
        JSONObject params = new JSONObject();
        try {
            params.putOpt("clean_space_install_params", reason);
        } catch (JSONException e) {
            v.b(e);
        }

        return params;
    }

    public static void ensureCleanSpaceEnabled(int type) {
        if (!DownloadSettings.isCleanSpaceEnabled(type)) {
            return;
        }

        TaskStatusQuery cleanSpaceManager = DownloadRegistry.getCleanSpaceManager();
        if (cleanSpaceManager != null && cleanSpaceManager.isComplete()) {
            DownloadRegistry.getCleanSpaceManager();
        }
    }

    public void setConfig(EventParams config) {
        this.config = config;
    }

    /**
     * 从响应头中读取 content-length
     */
    public final long parseContentLength(Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return 0;
        }
        try {
            // Scans entries until a key equals content-length ignoring case, so Content-Length
            // also matches; only the first match is parsed, and no match gives 0.
            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
            while (true) {
                Map.Entry<String, String> entry;
                String key;
                String value;
                do {
                    if (!iterator.hasNext()) {
                        return 0L;
                    }
                    entry = iterator.next();
                    key = entry.getKey();
                    value = entry.getValue();
                } while (!"content-length".equalsIgnoreCase(key));
                // A null or non-numeric value makes Long.parseLong throw NumberFormatException,
                // which the catch turns into 0.
                return Long.parseLong(value);
            }
        } catch (Exception e) {
            v.b(e);
        }
        return 0L;
    }

    /**
     * Picks how to learn the download size, then arms a timeout that ends the check if nothing
     * else claims the cleaning flag first.
     */
    public void startDownloadCheck(int type, long availableSpace, long expectSize,
                                   DownloadTaskImpl.DownloadCheckCallback callback) {
        // Reset before the null-callback return so no earlier dialog state carries into this
        // check.
        dialogShown.set(false);
        if (callback == null) {
            return;
        }
        // When clean space is off for this type, or not set to run before download, the check ends
        // at once and no timeout is armed.
        if (!DownloadSettings.isCleanSpaceEnabled(type)
                || !DownloadSettings.isCleanSpaceBeforeDownload(type)) {
            callback.onCheckDone();
            return;
        }

        long cleanTimeout = DownloadSettings.getCleanFetchHeadTimeout(type);
        // Cleared so the header callback and the timeout can race for it.
        cleaning.set(false);
        final String key = config.task.getName();
        // Tasks are keyed by task name; an unknown task is registered so later lookups by that key
        // find the same DownloadTaskInfo.
        DownloadTaskInfo taskInfo = DownloadInfoManager.getInstance().findTask(key);

        if (taskInfo == null) {
            taskInfo =
                    new DownloadTaskInfo(config.task, config.listener, config.options, 0);
            DownloadInfoManager.getInstance().addTask(taskInfo);
        }

        final DownloadTaskInfo finalTaskInfo = taskInfo;
        taskInfo.setCheckRunning(false);
        if (DownloadRegistry.getCleanSpaceManager() != null) {
            DownloadRegistry.getCleanSpaceManager();
        }
        CleanSpaceMonitor.getInstance().start(finalTaskInfo.getKey());
        final boolean cleanFetchApk = DownloadSettings.isCleanFetchApkEnabled(type);
        // A known size runs the check synchronously, and that sets cleaning to true before the
        // timeout is posted, so on this path the timeout never calls onCheckDone.
        if (expectSize > 0) {
            runCleanSpaceForApk(type, key, expectSize, finalTaskInfo, availableSpace, callback);
        } else if (cleanFetchApk) {
            checkContentLength(key, finalTaskInfo, new DownloadTaskImpl.SizeCallback() {
                @Override
                public void onSize(long contentLength) {
                    runCleanAndDownload(CleanSpaceTask.this, type, key, contentLength, finalTaskInfo,
                            availableSpace, callback);
                }
            });
        } else {
            // With no way to learn the size, the timeout fires at once and ends the check.
            cleanTimeout = 0L;
        }

        // Example: with a 3000 ms timeout and headers arriving after it, this runnable wins the
        // flag and calls onCheckDone, and the late header callback returns without cleaning.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!getCleaning(CleanSpaceTask.this).compareAndSet(false, true)) {
                    return;
                }
                callback.onCheckDone();
            }
        }, cleanTimeout);
    }

    /**
     * Escalates from reporting, to quiet cleaning, to a dialog. It sets cleaning first so a
     * pending timeout will not also end the check.
     */
    public final void runCleanSpaceForApk(int type, String key, long expectSize,
                                          DownloadTaskInfo finalTaskInfo, long availableSpace,
                                          DownloadTaskImpl.DownloadCheckCallback callback) {
        cleaning.set(true);

        boolean dialogShowing = false;
        // An expectSize of 0 or less skips all space work and only posts onCheckDone.
        if (expectSize > 0) {
            JSONObject params = new JSONObject();
            try {
                params.putOpt("apk_size", expectSize);
            } catch (JSONException e) {
                v.b(e);
            }
            // 计算需要的空间
            long spaceNeeded = Double.valueOf((DownloadSettings.getSpaceRatio(type) + 1.0) * expectSize).longValue()
                    + (long) DownloadSettings.getMinInstallSize(type) - availableSpace;

            // Example: ratio 0.5, expectSize 100 MB, min install size 20 MB and availableSpace 0
            // give spaceNeeded 150 + 20 = 170 MB, so 120 MB free triggers the clean.
            long spaceNow = getFreeSpace();
            boolean needQuiteCleanPreDownload = spaceNow < spaceNeeded;
            if (needQuiteCleanPreDownload) {
                // 1、上报空间不足
                reportNoEnoughSpace(finalTaskInfo, params, spaceNeeded, spaceNow);

                // 2、静默清理
                runQuiteClean(finalTaskInfo);

                // 3、空间仍不足时展示清理弹窗
                long availableSpace2 = getFreeSpace();
                // Free space is measured again after the quiet clean; if it still falls short, the
                // task is marked clean-pending and a dialog is requested.
                boolean needCleanSpaceDialog = availableSpace2 < spaceNeeded;
                if (needCleanSpaceDialog) {
                    finalTaskInfo.setCleanPending(true);
                    final String key2 = finalTaskInfo.getKey();
                    CleanSpaceMonitor.getInstance().report(key2, new CleanSpaceCallback() {
                    });

                    // If the dialog shows, onCheckDone is not posted below and cleaning is already
                    // true, so the check stays open; checkRunning records that state on the task.
                    dialogShowing = showCleanDialog(type, finalTaskInfo, key, spaceNeeded);
                    if (dialogShowing) {
                        finalTaskInfo.setCheckRunning(true);
                    }
                } else {
                    runQuiteCleanAfterDownload(finalTaskInfo, params, spaceNow,
                            availableSpace2);
                }
            }
        }
        // Posted rather than called directly, so onCheckDone runs on the handler's thread even
        // when this method was reached from the header callback.
        if (!dialogShowing) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCheckDone();
                }
            });
        }
    }

    /**
     * Gives key and a g callback to iz.b; a null callback returns before that call.
     */
    public final void checkContentLength(String key, final DownloadTaskInfo finalTaskInfo,
                                         final DownloadTaskImpl.SizeCallback callback) {
        if (callback == null) {
            return;
        }

        iz.b(key, new g() {
            @Override
            public void b(Map<String, String> map) {
                // If the timeout already ended the check, the header result is dropped and onSize
                // is never called.
                if (!getCleaning(CleanSpaceTask.this).compareAndSet(false, true)) {
                    return;
                }
                // A missing or unparsable length gives 0, which runCleanSpaceForApk treats as no
                // size, so the check just ends.
                long length = contentLengthOf(CleanSpaceTask.this, map);

                if (length > 0) {
                    JSONObject params = new JSONObject();
                    try {
                        params.putOpt("apk_size", length);
                        params.putOpt("available_space", getSpaceNow());
                    } catch (JSONException e) {
                        v.b(e);
                    }
                }

                callback.onSize(length);
            }
        });
    }

    /**
     * runCleanSpaceForApk reuses this params object afterwards, so these keys also appear in the
     * after-clean report.
     */
    public final void reportNoEnoughSpace(DownloadTaskInfo finalTaskInfo, JSONObject params,
                                          long spaceNeeded, long availableSpace2) {
        try {
            params.putOpt("available_space", availableSpace2);
            params.putOpt("apk_download_need_size", spaceNeeded);
        } catch (JSONException e) {
            v.b(e);
        }
        EventTracker.getInstance().reportEvent("clean_space_no_enough_for_download",
                params, finalTaskInfo);
    }

    public boolean isDialogShowing() {
        return dialogShown.get();
    }

    public void setDialogShowing(boolean showing) {
        dialogShown.set(showing);
    }

    /**
     * Returns true only when the manager reports the dialog as shown. With no manager it reports
     * show_dialog_result 3 and returns false, so the caller posts onCheckDone.
     */
    public final boolean showCleanDialog(int type, @NonNull DownloadTaskInfo taskInfo, String key,
                                         long spaceNeeded) {
        if (!DownloadSettings.isCleanSpaceEnabled(type)) {
            return false;
        }

        boolean shown = false;
        TaskStatusQuery cleanSpaceManager = DownloadRegistry.getCleanSpaceManager();
        if (cleanSpaceManager != null) {
            shown = cleanSpaceManager.recordStatus(type, key, true, spaceNeeded);
        } else {
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.putOpt("show_dialog_result", 3);
            } catch (JSONException e) {
                v.b(e);
            }

            EventTracker.getInstance().reportEvent("cleanspace_window_show", extraJson, taskInfo);
        }

        return shown;
    }

    /**
     * availableSpace is free space before the quiet clean and availableSpace2 is free space after
     * it: 80 MB before and 200 MB after records 120 MB.
     */
    public final void runQuiteCleanAfterDownload(DownloadTaskInfo finalTaskInfo,
                                                 JSONObject params, long availableSpace, long availableSpace2) {
        finalTaskInfo.setFlag("1");
        CleanSpaceHelper.getInstance().recordQuiteClean(finalTaskInfo);
        try {
            params.putOpt("quite_clean_size", availableSpace2 - availableSpace);
        } catch (JSONException e) {
            v.b(e);
        }
        EventTracker.getInstance().reportEvent("cleanspace_download_after_quite_clean",
                params, finalTaskInfo);
    }

    /**
     * This and the next two static methods let the anonymous callbacks reach this instance's flag
     * and methods.
     */
    public static AtomicBoolean getCleaning(CleanSpaceTask task) {
        return task.cleaning;
    }

    public static long contentLengthOf(CleanSpaceTask task, Map map) {
        return task.parseContentLength(map);
    }

    public static void runCleanAndDownload(CleanSpaceTask task, int type, String key, long contentLength,
                                           DownloadTaskInfo finalTaskInfo, long availableSpace,
                                           DownloadTaskImpl.DownloadCheckCallback callback) {
        task.runCleanSpaceForApk(type, key, contentLength, finalTaskInfo, availableSpace,
                callback);
    }

    /**
     * Measures free space before and after the cache clean and reports the difference, which is
     * zero or negative when nothing was freed. The app cache directory is cleared only when the
     * task type allows it.
     */
    public static void runQuiteClean(DownloadTaskInfo taskInfo) {
        long availableSpace = getFreeSpace();
        TaskStatusQuery cleanSpaceManager = DownloadRegistry.getCleanSpaceManager();
        if (cleanSpaceManager != null) {
            DownloadRegistry.getCleanSpaceManager();
        }
        CacheCleaner.prepare();
        CacheCleaner.finish();
        if (DownloadSettings.isCleanAppCacheDir(taskInfo.getType())) {
            CacheCleaner.clean(DownloadRegistry.getContext());
        }

        long availableSpaceAfter = getFreeSpace();
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.putOpt("quite_clean_size", availableSpaceAfter - availableSpace);
        } catch (JSONException e) {
            v.b(e);
        }

        EventTracker.getInstance().reportEvent("clean_quite_finish", extraJson, taskInfo);
    }

    /**
     * Records through the manager with false where showCleanDialog passes true, and reports a
     * shown result to CleanSpaceMonitor under info.vt(). Returns false when clean space is off for
     * info.l() or no manager is set.
     */
    public static boolean tryCleanForTask(qp info, long cleanSize) {
        boolean shown = false;
        int downloadStatus = info.l();
        if (!DownloadSettings.isCleanSpaceEnabled(downloadStatus)) {
            return false;
        }
        TaskStatusQuery cleanSpaceManager = DownloadRegistry.getCleanSpaceManager();
        if (cleanSpaceManager != null) {
            shown = cleanSpaceManager.recordStatus(downloadStatus, info.vt(), false,
                    cleanSize);
            if (shown) {
                CleanSpaceMonitor.getInstance().report(info.vt(), new CleanSpaceCallback() {
                });
            }
        }

        return shown;
    }

    /**
     * 查询现在真实的空间是多少
     */
    public static long getSpaceNow() {
        return getFreeSpace();
    }

    public static long getFreeSpace() {
        return DensityUtils.getSpaceOrDefault(0L);
    }

    /**
     * Returns the manager's size, or 0 when no manager is registered; getFreeSpace does not
     * consult the manager.
     */
    public static long getAvailableSpace() {
        TaskStatusQuery cleanSpaceManager = DownloadRegistry.getCleanSpaceManager();
        if (cleanSpaceManager != null) {
            return cleanSpaceManager.getSize();
        }
        return 0L;
    }
}
