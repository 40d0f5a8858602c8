/*
 * Serialises APK installs by download id. install() either launches at once through
 * InstallLauncher or defers the id into a bounded FIFO, and processQueue() takes one id at a time
 * and launches it on the main thread. The singleton's queue, installing flag and timestamps are
 * shared by all these paths. Draining is driven by queueRunner on mainHandler, which is armed by a
 * timeout, by the iz() callback registered in the constructor, and by onDownloadStatus.
 * setActivity and takeActivity hand over a single activity reference.
 */
package app.download2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.b.b;
import com.ss.android.socialbase.downloader.l.qp;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 待安装任务队列
 */
public class UnknownSourceInstallQueue {

    /**
     * Ids waiting to install, oldest first; polled and offered under its own lock.
     */
    private final Queue<Integer> pendingInstalls = new ArrayDeque<>();
    /**
     * Set after a launch returns 1 and cleared only when processQueue finds the queue empty. While
     * it is true, immediate launch below API 29 is blocked.
     */
    private boolean installing = false;
    /**
     * Held softly; takeActivity returns it once and then clears it.
     */
    private SoftReference<JumpUnknownSourceActivity> activityRef;
    private long lastInstallTime; // 上次安装时间

    /**
     * Time of the last processQueue run started from the iz() callback, used to throttle that
     * path.
     */
    private long lastResumeTime;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The JVM runs the static initializer only on first use of the holder, so the instance is
     * created lazily on the first getInstance call.
     */
    static class InstanceHolder {
        private static final UnknownSourceInstallQueue INSTANCE = new UnknownSourceInstallQueue();

        public static UnknownSourceInstallQueue getInstance() {
            return INSTANCE;
        }
    }

    private UnknownSourceInstallQueue() {
        b.b().b(new b.b_2() {
            @Override
            public void qp() {
            }

            @Override
            public void iz() {
                // 回到前台时处理 pendingInstalls 队列
                if (pendingInstalls.isEmpty()) {
                    return;
                }
                // Throttle example: with the default 120000 ms and a last run 30 s ago,
                // queueRunner is rescheduled to fire 90 s later instead of processing now.
                long configTime = com.ss.android.socialbase.downloader.cd.b.qp().b("install_on_resume_install_interval", 120_000L);
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastResumeTime < configTime) {
                    // 防止多次调用导致重复执行
                    // A pending runner is replaced by one due at the same end of the interval;
                    // Handler.hasCallbacks exists only from API 29.
                    mainHandler.removeCallbacks(queueRunner);
                    mainHandler.postDelayed(queueRunner, configTime - (currentTime - lastResumeTime));
                    return;
                }
                // Stamped before processing, so calls made during the interval are deferred.
                lastResumeTime = System.currentTimeMillis();
                processQueue();
            }
        });
    }
    /**
     * Every post of this runnable is preceded by removeCallbacks, so at most one copy is ever
     * pending.
     */
    private Runnable queueRunner = new Runnable() {
        @Override
        public void run() {
            processQueue();
        }
    };

    public static UnknownSourceInstallQueue getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * The second call returns null until setActivity is called again; it also returns null once
     * the activity has been collected.
     */
    public JumpUnknownSourceActivity takeActivity() {
        JumpUnknownSourceActivity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        activityRef = null;
        return activity;
    }

    /**
     * 触发安装任务，支持立即安装或加入队列等待
     *
     * @param context    上下文
     * @param downloadId 下载任务 ID
     * @param waitQueue  是否允许等待队列
     * @return 返回状态码，入队或延迟处理时返回 1
     */
    public int install(Context context, int downloadId, boolean waitQueue) {
        // waitQueue true bypasses every throttle, foreground and queue check below.
        if (waitQueue) {
            // 如果明确要求等待队列，直接进行安装
            return installInternal(context, downloadId, waitQueue);
        }

        // The retry reposts with the same arguments, so repeated calls within 1 s keep deferring.
        // It returns 1 without enqueuing the id.
        if (isRecentlyInstalled()) {
            // 1 秒钟内的安装请求延迟 1 秒后重试
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    install(context, downloadId, waitQueue);
                }
            }, 1000);
            return 1;
        }

        // When b.b().iz() is true the id launches directly, whatever is queued.
        if (b.b().iz()) {
            com.ss.android.socialbase.downloader.f.b.qp("leaves", "on Foreground");
            // 前台直接安装
            return installInternal(context, downloadId, waitQueue);
        }

        // Returns 1 without queuing or launching.
        if (InstallConditions.shouldSkipInstall()) {
            return 1;
        }

        // 检查是否可以立即安装
        boolean canInstallImmediately = Build.VERSION.SDK_INT < 29;
        if (pendingInstalls.isEmpty() && !installing && canInstallImmediately) {
            return installInternal(context, downloadId, waitQueue);
        }

        // Defaults to 3.
        int maxQueueSize = com.ss.android.socialbase.downloader.cd.b.qp().b("install_queue_size", 3);

        synchronized (pendingInstalls) {
            // Drops the oldest ids before the new one is added. For example, a size of 5 with max
            // 3 polls 2, leaving 3, and the offer below makes 4.
            while (pendingInstalls.size() > maxQueueSize) {
                pendingInstalls.poll();
            }
        }

        // The timeout is armed only below API 29; on API 29 and above the queue waits for the
        // other triggers.
        if (canInstallImmediately) {
            mainHandler.removeCallbacks(queueRunner);
            // 超时时间可配置 默认20s
            long queueTimeout = com.ss.android.socialbase.downloader.cd.b.b(downloadId).b("install_queue_timeout", 20_000L);
            mainHandler.postDelayed(queueRunner, queueTimeout); // 延迟执行队列安装
        }

        // 队列等待安装
        synchronized (pendingInstalls) {
            // A duplicate id is ignored and keeps its earlier position.
            if (!pendingInstalls.contains(downloadId)) {
                pendingInstalls.offer(downloadId);
            }
        }

        // 返回 1 表示安装任务已进入队列
        return 1;
    }


    /**
     * 参数有效时处理下一个安装任务
     *
     * @param status     下载状态
     * @param packageName APK 包名
     */
    public void onDownloadStatus(qp status, String packageName) {
        // Only null-ness of status is checked; its value does not matter.
        if (status != null && !TextUtils.isEmpty(packageName)) {
            processQueue(); // 处理下一个队列任务
        }
    }

    public void setActivity(JumpUnknownSourceActivity activity) {
        this.activityRef = new SoftReference<>(activity);
    }

    /**
     * 执行安装
     *
     * @param context    上下文
     * @param downloadId 下载任务 ID
     * @param waitQueue  是否允许等待队列
     * @return 返回状态码
     */
    private int installInternal(Context context, int downloadId, boolean waitQueue) {
        // Only a status of 1 sets the flag. lastInstallTime is updated for any result and feeds
        // the 1-second check.
        int installStatus = InstallLauncher.launchInstall(context, downloadId, waitQueue);
        if (installStatus == 1) {
            installing = true; // 标记安装中
        }
        lastInstallTime = System.currentTimeMillis(); // 更新时间戳
        return installStatus;
    }

    /**
     * 按顺序处理队列
     */
    private void processQueue() {
        // 只在android10以上的版本才需要检查是否后台，否则直接安装
        if (Build.VERSION.SDK_INT >= 29 && !b.b().iz()) {
            return; // 如果不在前台，直接返回
        }

        Integer nextInstall;
        synchronized (pendingInstalls) {
            nextInstall = pendingInstalls.poll();
        }
        // Cancels the pending runner before it is re-armed below.
        mainHandler.removeCallbacks(queueRunner);
        if (nextInstall != null) {
            Context context = com.ss.android.socialbase.downloader.downloader.qp.nt();
            // 如果不是主线程，post 到主线程执行
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        installInternal(context, nextInstall, false);
                    }
                });
            } else {
                installInternal(context, nextInstall, false);
            }
            // 超时20s处理下一个任务
            mainHandler.postDelayed(queueRunner, 20_000);
        } else {
            // The only place installing becomes false.
            installing = false; // 如果队列为空，清空标记
        }
    }

    /**
     * 检查是否刚刚安装过
     *
     * @return true 如果 1 秒内有安装事件
     */
    private boolean isRecentlyInstalled() {
        // lastInstallTime starts at 0, so the first call returns false.
        return System.currentTimeMillis() - lastInstallTime < 1000;
    }
}
