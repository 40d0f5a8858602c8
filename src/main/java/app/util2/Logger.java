package app.util2;

import android.util.Log;

/**
 * Log output of the payment helpers.
 */
public class Logger {

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logException(Throwable throwable) {
        Log.e("mspl", "", throwable);
    }
}
