/*
 * Keeps one shared cache of download tasks. Tasks are keyed by raw URL, or by DownloadUrlFilter's
 * normalized key when clean-space flag filter_download_url_key is 1 and that key is non-empty.
 * startDownload restarts a mapped task, else reuses one from the pendingTasks pool, else creates a
 * new DownloadTaskImpl. recycleTask moves a mapped task back into the pool, and
 * cleanIdleTasksIfDue releases pool entries idle for over five minutes. The update and flag
 * methods find tasks by the same key rule, and notifyListeners calls registered result callbacks
 * on the main thread.
 */
package app.download.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.download.DownloadRegistry;
import ad.download.DownloadTask;
import ad.download.DownloadTaskImpl;
import ad.download.DownloadUrlFilter;

import app.callback.PauseListener;
import app.callback.StateListener;
import app.callback.result.ResultCallback;
import app.download.control.DownloadTaskControl;
import app.download.core.DownloadListener;
import app.download.core.DownloadOptions;
import app.download.core.DownloadRecord;

import org.json.JSONObject;

public class DownloadTaskCache {
    public static volatile DownloadTaskCache instance;

    /**
     * Pool of recycled tasks; reuse always takes index 0, and add appends, so the longest-waiting
     * task is reused first.
     */
    public final List<DownloadTask> pendingTasks = new CopyOnWriteArrayList<>();

    /**
     * Live tasks keyed by raw URL or normalized key; starting a URL whose key is present restarts
     * that task instead of making a new one.
     */
    public final Map<String, DownloadTask> tasksByUrl = new ConcurrentHashMap<>();

    /**
     * Holds ResultCallback objects or SoftReferences to them, depending on fix_listener_oom when
     * each was added.
     */
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    /**
     * Every listener pass is posted here, so callbacks run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds of the last clean attempt; it starts at 0, so the first check always passes the
     * five-minute window.
     */
    public long lastCleanTime;


    public static DownloadTaskCache getInstance() {
        if (instance == null) {
            synchronized (DownloadTaskCache.class) {
                if (instance == null) {
                    instance = new DownloadTaskCache();
                }
            }
        }
        return instance;
    }

    /**
     * 根据给定的下载地址回收对应的任务以复用。
     * 中文注释：
     * - 当 urls 为空时直接返回；
     * - 命中映射表后，若 task.tryRecycle(tag) 成功则入池管理；
     * - 按节流窗口触发一次空闲清理任务。
     */
    public void recycleTask(String urls, int tag) {
        if (TextUtils.isEmpty(urls)) {
            return;
        }
        JSONObject paramsConfig = DownloadRegistry.getCleanSpaceParams();
        boolean filterUrlKeyEnabled = paramsConfig.optInt("filter_download_url_key", 0) == 1;
        String key = DownloadUrlFilter.getInstance().normalizeUrl(urls);
        final DownloadTask task;
        // Every lookup in this class uses this same rule; a task stored under a normalized key is
        // not found by raw URL once the flag is off, and the reverse also holds.
        if (filterUrlKeyEnabled && !TextUtils.isEmpty(key)) {
            task = this.tasksByUrl.get(key);
        } else {
            task = this.tasksByUrl.get(urls);
        }
        if (task != null) {
            // Only a task that accepts tryRecycle(tag) leaves the map and joins the pool; a
            // refusing task stays mapped.
            if (task.tryRecycle(tag)) {
                this.pendingTasks.add(task);
                if (filterUrlKeyEnabled && !TextUtils.isEmpty(key)) {
                    tasksByUrl.remove(key);
                    // The key is also dropped from DownloadUrlFilter, matching the putKey done
                    // when the task was created or reused under that key.
                    DownloadUrlFilter.getInstance().removeKey(key);
                } else {
                    tasksByUrl.remove(urls);
                }
            }
            // A clean is attempted on any match, recycled or not, but never when no task matched.
            cleanIdleTasksIfDue();
        }
    }

    public DownloadTaskImpl findDownloadTask(String url) {
        DownloadTask cachedTask;
        Map<String, DownloadTask> cache = this.tasksByUrl;
        // Returns null for an empty map or URL, and also when the matched task is not a
        // DownloadTaskImpl.
        if (cache == null || cache.size() == 0 || TextUtils.isEmpty(url)) {
            return null;
        }
        JSONObject config = DownloadRegistry.getCleanSpaceParams();
        boolean filterUrlEnabled = config.optInt("filter_download_url_key", 0) == 1;
        String normalizedUrl = DownloadUrlFilter.getInstance().normalizeUrl(url);
        if (filterUrlEnabled && !TextUtils.isEmpty(normalizedUrl)) {
            cachedTask = this.tasksByUrl.get(normalizedUrl);
        } else {
            cachedTask = this.tasksByUrl.get(url);
        }
        if (cachedTask instanceof DownloadTaskImpl) {
            return (DownloadTaskImpl) cachedTask;
        }
        return null;
    }

    /**
     * 启动下载流程。
     * 中文注释：
     * - 统一空值校验，避免空指针或无效任务进入下载；
     * - URL 过滤开关决定是否使用归一化键值；
     * - 优先命中已存在的任务，其次按池复用空闲任务，最后新建并建立映射；
     * - 对于 DownloadTaskControl 将补写 urlKey。
     */
    public void startDownload(Context context, int downloadId, DownloadListener event, app.download.core.DownloadTask config) {
        // A null config or empty name starts nothing and maps nothing.
        if (config == null || TextUtils.isEmpty(config.getName())) {
            return;
        }
        JSONObject paramsConfig = DownloadRegistry.getCleanSpaceParams();
        boolean filterUrlKeyEnabled = paramsConfig.optInt("filter_download_url_key", 0) == 1;
        final DownloadTask task;
        String key = DownloadUrlFilter.getInstance().normalizeUrl(config.getName());
        if (filterUrlKeyEnabled && !TextUtils.isEmpty(key)) {
            task = this.tasksByUrl.get(key);
            // The normalized key is written into a DownloadTaskControl only if it has no key yet,
            // so an existing key is kept.
            if (config instanceof DownloadTaskControl) {
                DownloadTaskControl control = (DownloadTaskControl) config;
                if (TextUtils.isEmpty(control.getUrlKey())) {
                    control.setUrlKey(key);
                }
            }
        } else {
            task = this.tasksByUrl.get(config.getName());
        }
        if (task != null) {
            // An existing mapping wins: that task is given the new context, params and config and
            // started again, and the map is left unchanged.
            task.withContext(context).withParams(downloadId, event).withTask(config).start();
        } else {
            // With a non-empty pool a task is reused. When normalizeUrl gives no key,
            // keyOf(config) is tried, and only if that is also empty is the raw name the map key.
            // For example, with the flag at 0 the name is used even if normalizeUrl returns a
            // value.
            if (!this.pendingTasks.isEmpty()) {
                if (filterUrlKeyEnabled) {
                    if (!TextUtils.isEmpty(key)) {
                        reuseTaskForKey(context, downloadId, event, config, key);
                    } else {
                        String filteredKey = DownloadUrlFilter.getInstance().keyOf(config);
                        if (!TextUtils.isEmpty(filteredKey)) {
                            reuseTaskForKey(context, downloadId, event, config, filteredKey);
                            // The control receives filteredKey after the reused task has already
                            // been started under that key.
                            if (config instanceof DownloadTaskControl) {
                                DownloadTaskControl control = (DownloadTaskControl) config;
                                if (TextUtils.isEmpty(control.getUrlKey())) {
                                    control.setUrlKey(filteredKey);
                                }
                            }
                        } else {
                            reuseOrCreateTask(context, downloadId, event, config);
                        }
                    }
                } else {
                    reuseOrCreateTask(context, downloadId, event, config);
                }
                // Returning here leaves the create branches below for the empty-pool case only.
                return;
            }
            // Same key order as the pool branch, but each path builds a new DownloadTaskImpl.
            if (filterUrlKeyEnabled) {
                if (!TextUtils.isEmpty(key)) {
                    createTaskForKey(context, downloadId, event, config, key);
                } else {
                    String filteredKey = DownloadUrlFilter.getInstance().keyOf(config);
                    if (!TextUtils.isEmpty(filteredKey)) {
                        createTaskForKey(context, downloadId, event, config, filteredKey);
                        if (config instanceof DownloadTaskControl) {
                            DownloadTaskControl control = (DownloadTaskControl) config;
                            if (TextUtils.isEmpty(control.getUrlKey())) {
                                control.setUrlKey(filteredKey);
                            }
                        }
                    } else {
                        createTask(context, downloadId, event, config);
                    }
                }
            } else {
                createTask(context, downloadId, event, config);
            }
        }
    }

    /**
     * Starts a new task tagged with key, then maps it under key and records key with the config
     * name in DownloadUrlFilter, which recycleTask later clears.
     */
    public final void createTaskForKey(Context context, int downloadId, DownloadListener event, app.download.core.DownloadTask config, String key) {
        if (config == null) {
            return;
        }
        DownloadTask task = new DownloadTaskImpl();
        task.withContext(context).withParams(downloadId, event).withTask(config).setTag(key).start();
        tasksByUrl.put(key, task);
        DownloadUrlFilter.getInstance().putKey(key, config.getName());
    }

    /**
     * Synchronized on the cache so the size check and remove(0) act as one step against the other
     * synchronized reuse method. An empty pool falls back to createTask, and a reused task is
     * mapped by raw name with no setTag call.
     */
    public final synchronized void reuseOrCreateTask(Context context, int downloadId, DownloadListener event, app.download.core.DownloadTask config) {
        if (this.pendingTasks.size() <= 0) {
            createTask(context, downloadId, event, config);
            return;
        }
        DownloadTask task = this.pendingTasks.remove(0);
        task.withContext(context).withParams(downloadId, event).withTask(config).start();
        this.tasksByUrl.put(config.getName(), task);
    }


    public void pruneListeners(qp downloadInfo) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // 遍历监听器，当前不向其回调
                Iterator iter = listeners.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    if (!(next instanceof ResultCallback) && next instanceof SoftReference) {
                        SoftReference softReference = (SoftReference) next;
                        if (softReference.get() instanceof ResultCallback) {
                            softReference.get();
                        }
                    }
                }
            }
        });
    }

    public void pruneListenersOnProgress(qp downloadInfo, b bundle, final String str) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                Iterator iter = listeners.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    if (!(next instanceof ResultCallback) && next instanceof SoftReference) {
                        SoftReference softReference = (SoftReference) next;
                        if (softReference.get() instanceof ResultCallback) {
                            softReference.get();
                        }
                    }
                }
            }
        });
    }

    public void pruneListenersOnEvent(qp downloadInfo, final String str) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                Iterator iter = listeners.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    if (!(next instanceof ResultCallback) && next instanceof SoftReference) {
                        SoftReference softReference = (SoftReference) next;
                        if (softReference.get() instanceof ResultCallback) {
                            softReference.get();
                        }
                    }
                }
            }
        });
    }

    /**
     * 更新指定URL的任务数据。
     * 中文注释：
     * - 委托至 updateTaskFull，监听参数均传空；
     * - 使用相同归一化键策略定位任务并进行数据写入。
     */
    public void updateTask(String url, long totalBytes, int status, DownloadRecord record, DownloadOptions options) {
        updateTaskFull(url, totalBytes, status, record, options, null, null);
    }

    /**
     * 更新指定URL的任务附加数据，可附带暂停监听与状态监听。
     * 中文注释：
     * - 空URL或未命中任务时直接返回；
     * - 过滤开关开启且归一化键非空时按归一化键查找，否则按原URL查找；
     * - 写入顺序：totalBytes -> record -> options -> pauseListener/stateListener -> status。
     */
    public void updateTaskFull(String url, long totalBytes, int status, DownloadRecord record, DownloadOptions options, PauseListener pauseListener, StateListener stateListener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        JSONObject paramsConfig = DownloadRegistry.getCleanSpaceParams();
        boolean filterUrlKeyEnabled = paramsConfig.optInt("filter_download_url_key", 0) == 1;
        DownloadTask task;
        String key = DownloadUrlFilter.getInstance().normalizeUrl(url);
        if (filterUrlKeyEnabled && !TextUtils.isEmpty(key)) {
            task = this.tasksByUrl.get(key);
        } else {
            task = this.tasksByUrl.get(url);
        }
        // A miss returns silently; an update never creates a task.
        if (task != null) {
            task.withTotalBytes(totalBytes).withRecord(record).withOptions(options).withPauseListener(pauseListener).withStateListener(stateListener).withStatus(status);
        }
    }

    /**
     * 通过DownloadOptions与StateListener更新数据。
     * 中文注释：
     * - 最终委托至 updateTaskFull，暂停监听传空。
     */
    public void updateTaskWithOptions(String url, long totalBytes, int status, DownloadRecord record, DownloadOptions options, StateListener stateListener) {
        updateTaskFull(url, totalBytes, status, record, options, null, stateListener);
    }

    public void pruneListenersOnRequest(app.download.core.DownloadTask downloadModel, @Nullable DownloadOptions options, @Nullable DownloadRecord record) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                Iterator iter = listeners.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    if (!(next instanceof ResultCallback) && next instanceof SoftReference) {
                        SoftReference softReference = (SoftReference) next;
                        if (softReference.get() instanceof ResultCallback) {
                            softReference.get();
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置任务的标志位，仅在任务存在时生效。
     * 中文注释：
     * - 传入空URL直接返回；
     * - 通过归一化键检索任务并调用 setFlag(z) 写入标志状态。
     */
    public void setTaskFlag(String str, boolean z) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        JSONObject paramsConfig = DownloadRegistry.getCleanSpaceParams();
        boolean filterUrlKeyEnabled = paramsConfig.optInt("filter_download_url_key", 0) == 1;
        final DownloadTask task;
        String key = DownloadUrlFilter.getInstance().normalizeUrl(str);
        if (filterUrlKeyEnabled && !TextUtils.isEmpty(key)) {
            task = this.tasksByUrl.get(key);
        } else {
            task = this.tasksByUrl.get(str);
        }
        if (task != null) {
            task.setFlag(z);
        }
    }


    public void addListener(ResultCallback callback) {
        if (callback != null) {
            // fix_listener_oom is read on each call with default false, so the list can mix plain
            // callbacks and SoftReferences; a null callback adds nothing.
            boolean enableSoftRef = com.ss.android.socialbase.downloader.cd.b.qp().iz("fix_listener_oom", false);
            CopyOnWriteArrayList listeners = this.listeners;
            if (enableSoftRef) {
                listeners.add(new SoftReference(callback));
            } else {
                listeners.add(callback);
            }
        }
    }

    public Handler getHandler() {
        return this.handler;
    }

    /**
     * Keyed form of reuseOrCreateTask: the reused task is tagged with key, mapped under key and
     * recorded in DownloadUrlFilter, and an empty pool falls back to createTaskForKey.
     */
    public final synchronized void reuseTaskForKey(Context context, int downloadId, DownloadListener event, app.download.core.DownloadTask config, String key) {
        if (this.pendingTasks.size() <= 0) {
            createTaskForKey(context, downloadId, event, config, key);
            return;
        }
        DownloadTask task = this.pendingTasks.remove(0);
        task.withContext(context).withParams(downloadId, event).withTask(config).setTag(key).start();
        this.tasksByUrl.put(key, task);
        DownloadUrlFilter.getInstance().putKey(key, config.getName());
    }

    /**
     * Each call posts one pass over the list; CopyOnWriteArrayList iterates a snapshot, so
     * listeners added during delivery are reached only on the next call. Plain callbacks and live
     * SoftReference targets get onResult with the same arguments, and a cleared reference is
     * skipped but stays in the list.
     */
    public void notifyListeners(final qp downloadInfo, final String str) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                Iterator iter = listeners.iterator();
                while (iter.hasNext()) {
                    Object next = iter.next();
                    if (next instanceof ResultCallback) {
                        ((ResultCallback) next).onResult(downloadInfo, str);
                    } else if (next instanceof SoftReference) {
                        SoftReference softReference = (SoftReference) next;
                        if (softReference.get() instanceof ResultCallback) {
                            ((ResultCallback) softReference.get()).onResult(downloadInfo, str);
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps the new task by raw name; unlike createTaskForKey, nothing is recorded in
     * DownloadUrlFilter.
     */
    public final void createTask(Context context, int downloadId, DownloadListener event, app.download.core.DownloadTask config) {
        if (config == null) {
            return;
        }
        DownloadTask task = new DownloadTaskImpl();
        task.withContext(context).withParams(downloadId, event).withTask(config).start();
        this.tasksByUrl.put(config.getName(), task);
    }

    /**
     * 按时间窗口定期触发空闲任务清理。
     * 中文注释：
     * - 最小间隔 300000 毫秒；
     * - 若池为空直接返回；
     * - 条件满足时进入 releaseIdleTasks 完成释放逻辑。
     */
    public final void cleanIdleTasksIfDue() {
        long now = System.currentTimeMillis();
        // Example: with lastCleanTime 1,000,000 and now 1,200,000 the gap is 200,000, below
        // 300,000, so it returns; at now 1,300,000 the check passes.
        if ((now - this.lastCleanTime) < 300000) {
            return;
        }
        // The timestamp is updated before the empty-pool check, so even an empty pool starts a new
        // five-minute window.
        this.lastCleanTime = now;
        if (this.pendingTasks.isEmpty()) {
            return;
        }
        releaseIdleTasks();
    }

    /**
     * A pool task is released only when isInUse is false and its last use is more than 300,000 ms
     * ago. Released tasks are collected during the loop and removed in one removeAll afterwards,
     * so the loop's iteration is not disturbed.
     */
    public final void releaseIdleTasks() {
        long now = System.currentTimeMillis();
        List<DownloadTask> releaseList = new ArrayList<>();
        for (DownloadTask task : this.pendingTasks) {
            if (task.isInUse()) {
                continue;
            }
            if ((now - task.getLastUsedTime()) > 300000) {
                task.release();
                releaseList.add(task);
            }
        }
        if (!releaseList.isEmpty()) {
            this.pendingTasks.removeAll(releaseList);
        }
    }

}
