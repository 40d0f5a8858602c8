/*
 * Reports whether the caller runs on the main thread by comparing loopers.
 */
package annotations2;

import android.os.Looper;

public final class Threads {

    public static boolean isOnMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
