/*
 * Builds string keys by packing two 32-bit numbers into one long: the high half is a context's
 * identity hash or the process id, the low half an object's identity hash; the wake-lock key also
 * appends a tag.
 */
package gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

@Deprecated
@MemberAnnotation
public class TrackingKeys {
    @RecentlyNonNull
    @MemberAnnotation
    public static String createConnectionKey(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent) {
        long contextBits = ((long) System.identityHashCode(context)) << 32;
        // The int hash is widened with sign extension, so a negative intent hash sets the whole
        // upper half; for hashes 1 and 2 the key is (1 << 32) | 2 = "4294967298".
        return String.valueOf(contextBits | ((long) System.identityHashCode(intent)));
    }

    @RecentlyNonNull
    @MemberAnnotation
    public static String createWakeLockKey(@RecentlyNonNull PowerManager.WakeLock wakeLock, @RecentlyNonNull String tag) {
        long pidBits = ((long) android.os.Process.myPid()) << 32;
        String key = String.valueOf(String.valueOf(pidBits | System.identityHashCode(wakeLock)));
        String tagText = String.valueOf(true == TextUtils.isEmpty(tag) ? "" : tag);
        // A null or empty tag gives the bare number; with pid 5, lock hash 7 and tag "x", (5 <<
        // 32) | 7 gives "21474836487x".
        return tagText.length() != 0 ? key.concat(tagText) : new String(key);
    }
}
