/*
 * Immutable tid, client key and timestamp as read from TidStore, with an emptiness check that also
 * accepts null.
 */
package tid;

import android.text.TextUtils;

/**
 * tid信息
 */
public class TidInfo {
    public final String tid;
    public final String clientKey;
    public final long timestamp;

    public TidInfo(String tid, String clientKey, long timestamp) {
        this.tid = tid;
        this.clientKey = clientKey;
        this.timestamp = timestamp;
    }

    public static boolean isEmpty(TidInfo tidInfo) {
        // A null object or an empty tid counts as empty; clientKey and timestamp are not checked.
        return null == tidInfo || TextUtils.isEmpty(tidInfo.getTid());
    }

    public String getTid() {
        return tid;
    }

    public String getClientKey() {
        return clientKey;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
