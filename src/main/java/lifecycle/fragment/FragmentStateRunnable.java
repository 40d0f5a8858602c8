/*
 * Catches a LifecycleCallback added late up to a LifecycleFragment's current stage. It replays, in
 * order, the calls the fragment makes in onCreate, onStart, onResume, onStop and onDestroy.
 */
package lifecycle.fragment;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class FragmentStateRunnable implements Runnable {
    public final LifecycleFragment fragment;
    public final LifecycleCallback callback;
    public final String tag;

    public FragmentStateRunnable(
            LifecycleFragment fragment,
            LifecycleCallback callback,
            String tag) {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
    }

    public final void run() {
        // The state is re-read before each step. Example: at state 3 the callback gets OooO0o with
        // the bundle saved under tag, then OooOO0, then OooO0oo. At state 5 all five calls run.
        if (LifecycleFragment.getState(fragment) > 0) {
            // Null when the fragment was created without saved state; otherwise only the nested
            // bundle stored under this tag.
            Bundle bundle =
                    LifecycleFragment.getSavedInstanceState(fragment) != null
                            ? LifecycleFragment.getSavedInstanceState(fragment).getBundle(tag)
                            : null;
            callback.OooO0o(bundle);
        }
        if (LifecycleFragment.getState(fragment) >= 2) {
            callback.OooOO0();
        }
        if (LifecycleFragment.getState(fragment) >= 3) {
            callback.OooO0oo();
        }
        if (LifecycleFragment.getState(fragment) >= 4) {
            callback.OooOO0O();
        }
        if (LifecycleFragment.getState(fragment) >= 5) {
            callback.OooO0oO();
        }
    }
}
