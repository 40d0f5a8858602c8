/*
 * Reads download and install options from settings stores and the shared clean-space params. Most
 * getters fetch a store of type b, keyed by task id or built from JSON, and read one key with a
 * default. getSettingsStore picks the store for a task by id, ad flag or JSON. The market-install
 * switches are on if either the shared params or the task's store holds 1.
 */
package app.install;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.cd.b;

import app.download.core.DownloadTask;

import ad.download.DownloadRegistry;

import app.model.SettingsSource;
import app.model.DownloadTaskInfo;
import app.util.json.JsonUtils;

import org.json.JSONObject;

public class DownloadSettings {

    public static boolean isCleanSpaceBeforeDownload(int id) {
        b settings = b.b(id);
        // Switches like this are on only when the stored value is exactly 1; the default of 0
        // keeps them off.
        return settings.b("clean_space_before_download_switch", 0L) == 1;
    }

    public static boolean isCleanSpaceEnabled(int id) {
        b setting = b.b(id);
        return setting.b("clean_space_switch", 0) == 1;
    }
    
    public static boolean isCleanFetchApkEnabled(int id) {
        b store = b.b(id);
        return store.b("clean_fetch_apk_switch", 0L) == 1;
    }

    public static boolean isCleanAppCacheDir(int id) {
        b store = b.b(id);
        return store.b("clean_app_cache_dir", 0) == 1;
    }

    public static boolean isMarketFinishPollingEnabled(DownloadTaskInfo e) {
        JSONObject m = DownloadRegistry.getCleanSpaceParams();
        // Because || short-circuits, the task store is read only when the shared params do not
        // already enable the switch.
        return m.optInt("market_install_finish_opt_polling_thread", 0) == 1 ||
                getSettingsStore(e).b("market_install_finish_opt_polling_thread", 0) == 1;
    }

    public static boolean isMarketFinishOptEnabled(DownloadTaskInfo e) {
        JSONObject m = DownloadRegistry.getCleanSpaceParams();
        return m.optInt("market_install_finish_opt_switch", 0) == 1 ||
                getSettingsStore(e).b("market_install_finish_opt_switch", 0) == 1;
    }

    public static boolean isMarketFinishBroadcastEnabled(DownloadTaskInfo e) {
        JSONObject m = DownloadRegistry.getCleanSpaceParams();
        return m.optInt("market_install_finish_opt_broadcast", 0) == 1 ||
                getSettingsStore(e).b("market_install_finish_opt_broadcast", 0) == 1;
    }

    public static double getMinInstallSize(int id) {
        b store = b.b(id);
        // Both double settings pass 0.0 as their default.
        double  p = store.b("clean_min_install_size", 0.0);
        return p;
    }

    public static double getSpaceRatio(int id) {
        b store = b.b(id);
        return store.b("clean_space_ratio", 0.0);
    }

    public static long getStorageMinSize(int id) {
        b setting = b.b(id);
        long size = setting.b("storage_min_size", 0L);
        return size;
    }

    public static boolean isStartInstallAgainEnabled() {
        JSONObject params = DownloadRegistry.getCleanSpaceParams();
        // optInt gives 0 for a missing key, so the switch is off unless the params hold 1.
        return params.optInt("is_enable_start_install_again") == 1;
    }

    public static boolean isCancelPauseWifiRetainEnabled(SettingsSource callback) {
        // The setting and the source's isReserveAllowed must both agree.
        return getSettingsStore(callback).b("cancel_pause_optimise_wifi_retain_switch", 0) == 1 &&
            callback.isReserveAllowed();
    }

    public static JSONObject getMergedJson(DownloadTask task) {
        if (task == null) {
            return null;
        }
        // For a paused task the shared params are merged with the task's JSON through
        // JsonUtils.mergeAll; otherwise the task JSON is used alone.
        JSONObject taskinfo = task.isPaused() ? JsonUtils.mergeAll(DownloadRegistry.getCleanSpaceParams(), task.getJsonInfo()) : task.getJsonInfo();
        return taskinfo;
    }

    public static long getCleanFetchHeadTimeout(int id) {
        b setting = b.b(id);
        long to = setting.b("clean_fetch_apk_head_time_out", 800L);
        return to;
    }

    public static long getStartInstallInterval() {
        JSONObject params = DownloadRegistry.getCleanSpaceParams();
        long interval = params.optLong("start_install_interval");
        // A missing or zero value falls back to 1000 * 60 * 5 = 300000 ms; the next getter falls
        // back to 10000 ms in the same way.
        return interval == 0 ? 1000 * 60 * 5L : interval;
    }

    public static long getNextInstallMinInterval() {
        JSONObject params = DownloadRegistry.getCleanSpaceParams();
        long interval = params.optLong("next_install_min_interval");
        return interval == 0 ? 1000 * 10L : interval;
    }

    @NonNull
    public static b getSettingsStoreFor(DownloadTask task ) {
        // Builds the store from the merged JSON rather than from a task id.
        return b.b(getMergedJson(task));
    }

    public static int getPermissionPathTypeFor(@NonNull DownloadTask task) {
        return getExternalStoragePermissionPathType(getSettingsStoreFor(task));
    }

    public static int getExternalStoragePermissionPathType(@NonNull b settings) {
        return settings.b("external_storage_permission_path_type", 0);
    }

    public static int getInstallDetectInterval(DownloadTaskInfo e) {
        return getSettingsStore(e).b("ttdownloader_app_install_detect_interval_ms", 20000);
    }

    public static int getInstallDetectCount(DownloadTaskInfo e) {
        return getSettingsStore(e).b("ttdownloader_app_install_detect_count", 15);
    }

    public static long getInstallDetectSumTimestamp(DownloadTaskInfo e) {
        return getSettingsStore(e).b("ttdownloader_app_install_detect_sum_timestamp", 10 * 60 * 1000L);
    }

    @Nullable
    public static JSONObject getAdJson() {
        return DownloadRegistry.getCleanSpaceParams().optJSONObject("ad");
    }

    @NonNull
    public static b getSettingsStore(SettingsSource info) {
        // Order of choice: a null source gives b.qp(); a nonzero id wins; otherwise an ad source
        // reads the params' ad object, and any other source reads its own JSON, or b.qp() when
        // that JSON is null. With id 0 and isAd true, the ad section is used even if the source
        // has JSON.
        if (info == null) {
            return b.qp();
        }
        b store;
        if (info.getId() != 0) {
            store = b.b(info.getId());
        } else if (info.isAd()) {
            store = b.b(getAdJson());
        } else {
            if (info.getJson() != null) {
                store = b.b(info.getJson());
            } else {
                store = b.qp();
            }
        }
        return store;
    }

    public static boolean isFixNotificationAnrEnabled() {
        // Reads the b.qp() store and ignores any task.
        return b.qp().b("fix_notification_anr");
    }

    public static boolean isPauseReserveOnWifi(SettingsSource callback) {
        return getSettingsStore(callback).b("pause_reserve_on_wifi", 0) == 1 &&
                callback.isReserveAllowed();
    }

    public static int getKeepReceiverTime(DownloadTaskInfo info) {
        b s = getSettingsStore(info);
        return s.b("app_install_keep_receiver_time_s", 60);
    }

    public static boolean needRenameApk(b settings) {
        // A null settings object counts as off instead of throwing.
        return settings != null && settings.b("kllk_need_rename_apk", 0) == 1;
    }
}
