package app.log;

import android.util.Log;

import app.callback.error.ThrowableCallback;

/**
 * Logcat logger of the download code under the tag "TTDownloader"; it also serves as the
 * registry's error reporter.
 */
public class AppLogger implements ThrowableCallback {
    public static final String TAG = "TTDownloader";
    public static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    @Override
    public void onThrowable(Throwable throwable, String message) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
