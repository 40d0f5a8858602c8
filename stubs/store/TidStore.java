/*
 * Stand-in for the Alipay SDK's terminal-id store (SDK not served): holds the saved tid, client key
 * and save time in memory for the process.
 */
package store;

import android.content.Context;
import android.text.TextUtils;

public final class TidStore {
    private static final TidStore INSTANCE = new TidStore();
    private String tid;
    private String clientKey;
    private long timestamp;

    public static TidStore getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void saveTid(String tid, String clientKey) {
        this.tid = tid;
        this.clientKey = clientKey;
        this.timestamp = System.currentTimeMillis();
    }

    public synchronized boolean isEmpty() {
        return TextUtils.isEmpty(tid);
    }

    /** Invalid when either part is missing. */
    public synchronized boolean isInvalid() {
        return TextUtils.isEmpty(tid) || TextUtils.isEmpty(clientKey);
    }

    public synchronized String getTid() {
        return tid;
    }

    public synchronized String getClientKey() {
        return clientKey;
    }

    public synchronized long getTimestamp() {
        return timestamp;
    }

    /** Forgets the saved tid. */
    public synchronized void release() {
        tid = null;
        clientKey = null;
        timestamp = 0;
    }
}
