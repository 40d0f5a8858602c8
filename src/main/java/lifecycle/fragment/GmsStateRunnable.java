/*
 * Replays the same staged calls as FragmentStateRunnable, reading the level and saved bundle
 * through zzd's static accessors on source instead of from a LifecycleFragment.
 */
package lifecycle.fragment;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;

public final class GmsStateRunnable implements Runnable {
    public final zzd source;
    public final LifecycleCallback callback;
    public final String tag;

    public GmsStateRunnable(
            zzd source, LifecycleCallback callback, String tag) {
        this.source = source;
        this.callback = callback;
        this.tag = tag;
    }

    public final void run() {
        // Uses the same thresholds, above 0 then at least 2, 3, 4 and 5, re-querying source before
        // every step.
        if (zzd.OooOOO(source) > 0) {
            Bundle bundle =
                    zzd.OooOOOO(source) != null ? zzd.OooOOOO(source).getBundle(tag) : null;
            callback.OooO0o(bundle);
        }
        if (zzd.OooOOO(source) >= 2) {
            callback.OooOO0();
        }
        if (zzd.OooOOO(source) >= 3) {
            callback.OooO0oo();
        }
        if (zzd.OooOOO(source) >= 4) {
            callback.OooOO0O();
        }
        if (zzd.OooOOO(source) >= 5) {
            callback.OooO0oO();
        }
    }
}
