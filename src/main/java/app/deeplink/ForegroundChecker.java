/*
 * Answers a ResultCallback after a delay with whether the link counts as invoked, based on when
 * the singleton last got its iz callback. Constructing the single instance registers it through
 * b.b().b(this), and each iz call stamps lastResumeTime. scheduleCheck later weighs the time since
 * that stamp against the delay, together with b.b().qp().
 */
package app.deeplink;

import com.ss.android.socialbase.downloader.b.b;

import app.download.task.TaskExecutor;

import ad.download.DownloadRegistry;

import org.json.JSONObject;

public class ForegroundChecker implements b.b_2 {

    /**
     * Zero until the first iz callback, so until then the elapsed time is the whole current epoch
     * time and exceeds any positive delay.
     */
    public long lastResumeTime = 0L;

    public static long getLastResumeTime(ForegroundChecker checker) {
        return checker.lastResumeTime;
    }

    public static ForegroundChecker getInstance() {
        return ForegroundCheckerHolder.getInstance();
    }

    public ForegroundChecker() {
        b.b().b(this);
    }

    public void checkWithDefaultDelay(final ResultCallback callback) {
        scheduleCheck(callback, 5000L);
    }

    public void checkWithConfiguredDelay(final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        JSONObject cleanSpaceParams = DownloadRegistry.getCleanSpaceParams();
        // A missing, zero or negative value falls back to 1200 ms.
        int con = cleanSpaceParams.optInt("check_an_result_delay", 1200);
        if (con <= 0) {
            con = 1200;
        }
        scheduleCheck(callback, con);
    }

    @Override
    public void qp() {

    }

    @Override
    public void iz() {
        lastResumeTime = System.currentTimeMillis();
    }

    public void scheduleCheck(final ResultCallback callback, final long delayMs) {
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isInvoked = false;
                // Reports false only when b.b().qp() is true and the stamp is older than the
                // delay; with a delay of 1200 and a stamp 500 ms before the check, the result is
                // true.
                if (b.b().qp() && (System.currentTimeMillis() - getLastResumeTime(ForegroundChecker.this)) > delayMs) {
                    callback.onResult(isInvoked);
                    return;
                }
                isInvoked = true;
                callback.onResult(isInvoked);
            }
        }, delayMs);
    }

    public static class ForegroundCheckerHolder {
        /**
         * Creating INSTANCE when the holder is first used gives one checker, registered once.
         */
        public static ForegroundChecker INSTANCE = new ForegroundChecker();

        public static ForegroundChecker getInstance() {
            return INSTANCE;
        }
    }
}
