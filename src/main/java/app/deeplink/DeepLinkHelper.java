/*
 * Decides whether opening an app link actually launched the target, and reports this through a
 * ResultCallback and tracker events. runAppLinkCheck compares b.b().iz() before and after an
 * optional refresh and answers the callback at once. It then starts scheduleRetryCheck, which
 * polls DensityUtils.isDirectoryValid on the task's directory name after each configured delay
 * until that check passes or the count runs out. If the second read is false, it also registers a
 * DeepLinkListener, whose iz callback can answer the same callback again with true and start
 * another polling round.
 */
package app.deeplink;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.b.b;

import app.download.task.TaskExecutor;
import app.install.DensityUtils;
import app.install.DownloadSettings;

import app.event.EventTracker;

import app.model.DownloadTaskInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkHelper {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Default is 10 attempts, used both for the first polling round and, through getRetryCount,
     * for the round the listener starts.
     */
    public static int getCheckCount(DownloadTaskInfo info) {
        return DownloadSettings.getSettingsStore(info).b("app_link_check_count", 10);
    }

    /**
     * Seconds between polls, default 1; scheduleRetryCheck multiplies it by 1000.
     */
    public static int getCheckDelay(DownloadTaskInfo info) {
        return DownloadSettings.getSettingsStore(info).b("app_link_check_delay", 1);
    }

    /**
     * Milliseconds, with a default of 5 * 60 * 1000 = 300000.
     */
    public static long getCheckTimeout(DownloadTaskInfo info) {
        return DownloadSettings.getSettingsStore(info).b("app_link_check_timeout", 5 * 60 * 1000L);
    }

    /**
     * DeepLinkCheckRunnable uses this as the cutoff past which it reports deeplink_delay_timeout
     * instead of invoking.
     */
    public static long getDelayTimeout(DownloadTaskInfo info) {
        return getCheckTimeout(info);
    }

    /**
     * This switch and the three below are on only when the stored value for the key equals 1; any
     * other value counts as off.
     */
    public static boolean isOptSwitchEnabled(DownloadTaskInfo info) {
        return DownloadSettings.getSettingsStore(info).iz("app_link_opt_switch") == 1;
    }

    public static boolean isInstallOptEnabled(DownloadTaskInfo info) {
        return DownloadSettings.getSettingsStore(info).iz("app_link_opt_install_switch") == 1;
    }

    public static boolean isInvokeOptEnabled(DownloadTaskInfo info) {
        return DownloadSettings.getSettingsStore(info).iz("app_link_opt_invoke_switch") == 1;
    }

    public static boolean isDialogOptEnabled(DownloadTaskInfo info) {
        return DownloadSettings.getSettingsStore(info).iz("app_link_opt_dialog_switch") == 1;
    }

    /**
     * Result is in milliseconds: a null task gets 3000, otherwise the setting is read in seconds
     * (default 3) and scaled, so a stored 5 gives 5000.
     */
    public static long getBackTimeLimit(DownloadTaskInfo info) {
        if (info == null) {
            return 3000L;
        } else {
            return DownloadSettings.getSettingsStore(info).b("app_link_opt_back_time_limit", 3) * 1000;
        }
    }

    public final static class DeepLinkListener implements b.b_2 {

        @NonNull
        private final ResultCallback callback;
        private final DownloadTaskInfo info;
        /**
         * Wall-clock millis taken in runAppLinkCheck; every elapsed-time comparison in the
         * runnable is measured from here.
         */
        private final long startTime;

        public DeepLinkListener(DownloadTaskInfo info, long startTime, @NonNull ResultCallback callback) {
            this.info = info;
            this.startTime = startTime;
            this.callback = callback;
        }

        @Override
        public void qp() {
        }

        @Override
        public void iz() {
            // Hands itself to b.b().iz first, then moves the check off this thread through
            // TaskExecutor.
            b.b().iz(this);

            TaskExecutor.getInstance().runInBackground(new DeepLinkCheckRunnable(this));
        }

        public static class DeepLinkCheckRunnable implements Runnable {

            private final DeepLinkListener listener;
            public DeepLinkCheckRunnable(DeepLinkListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                boolean fileExists = DensityUtils.isDirectoryValid(listener.info.getDirectoryName());
                long backTimeLimit = getBackTimeLimit(listener.info);
                
                // Goes on when the directory check fails or no more than the back-time limit has
                // passed. With the default 3000 ms, a valid directory seen 10 s after start does
                // nothing, while one seen after 1 s goes on.
                if (!fileExists || backTimeLimit >= (System.currentTimeMillis() - listener.startTime)) {
                    long timeout = getDelayTimeout(listener.info);
                    // Past the timeout (default 300000 ms), only the timeout event is reported and
                    // the callback is left alone.
                    if ((System.currentTimeMillis() - listener.startTime) > timeout) {
                        EventTracker.getInstance().reportEvent("deeplink_delay_timeout", listener.info);
                        return;
                    }
                    listener.info.setInvoked(true);
                    EventTracker.getInstance().reportEvent("deeplink_delay_invoke", listener.info);
                    // This may be the callback's second answer, after the immediate one from
                    // runAppLinkCheck.
                    listener.callback.onResult(true);
                    // Starts a new polling round with the full retry count, alongside any round
                    // runAppLinkCheck began.
                    scheduleCheck(listener.info, getRetryCount(listener.info));
                }
            }
        }
    }

    public static void scheduleCheck(DownloadTaskInfo info, int retryCount) {
        scheduleRetryCheck(info, retryCount);
    }

    // Polls after a delay; reports success once the target is detected, otherwise retries with one fewer attempt.
    public static void scheduleRetryCheck(@NonNull DownloadTaskInfo info, int retryCount) {
        // A count of zero or less ends the chain; with count 10 and delay 1, at most ten checks
        // run about a second apart.
        if (retryCount <= 0) {
            return;
        }

        int delay = getCheckDelay(info);
        int delayMs = delay * 1000;
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean directoryValid = DensityUtils.isDirectoryValid(info.getDirectoryName());
                if (directoryValid) {
                    JSONObject obj = new JSONObject();
                    try {
                        // deeplink_source is 1 for tasks from a deep link and 2 otherwise; on a
                        // JSON failure the error is logged and the event is still sent.
                        obj.putOpt("deeplink_source", info.isFromDeepLink() ? 1 : 2);
                    } catch (JSONException ex) {
                        v.b(ex);
                    }
                    EventTracker.getInstance().reportWithParams("deeplink_success_2", obj, info);
                } else {
                    scheduleCheck(info, retryCount - 1);
                }
            }
        }, delayMs);
    }

    public static void runAppLinkCheck(DownloadTaskInfo info, @NonNull ResultCallback callback) {
        // On API 29 and above, a false first read triggers DensityUtils.forceRefresh, so the
        // second read may differ from the first.
        boolean initalInstalled = b.b().iz();
        if (!initalInstalled && Build.VERSION.SDK_INT >= 29) {
            DensityUtils.forceRefresh();
        }
        boolean curInstalled = b.b().iz();
        // Counts as invoked only on a change from false to true between the two reads.
        boolean isLinkInvoked = !initalInstalled && curInstalled;
        if (info != null) {
            info.setInvoked(isLinkInvoked);
        }
        // The callback is answered even for a null task; only a non-null task gets its flag,
        // polling and listener.
        callback.onResult(isLinkInvoked);
        if (info == null) {
            return;
        }

        scheduleRetryCheck(info, getCheckCount(info));

        long startTime = System.currentTimeMillis();

        // A listener is registered only while the second read is still false, so a later iz
        // callback can report a delayed invoke.
        if (!curInstalled) {
            b.b().b(new DeepLinkListener(info, startTime, callback));
        }
    }

    public static int getRetryCount(DownloadTaskInfo info) {
        return getCheckCount(info);
    }
}
