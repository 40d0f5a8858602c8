/*
 * A headless platform Fragment, added to an Activity under the tag "LifecycleFragmentImpl", that
 * records its lifecycle stage and passes each event on to LifecycleCallback objects stored by
 * string key. getOrCreateFragment finds or adds the fragment and caches it per Activity through
 * weak references. addCallback registers a callback and, if onCreate has already run, posts a
 * FragmentStateRunnable to catch it up. Each lifecycle override sets state before calling the
 * callbacks, and onSaveInstanceState and onCreate save and restore one nested Bundle per key.
 */
package lifecycle.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A headless Fragment that forwards its lifecycle events to the registered callbacks.
 */
public final class LifecycleFragment extends Fragment implements LifecycleHost {

    /**
     * Each key also names that callback's nested Bundle in the saved state.
     */
    public final Map<String, LifecycleCallback> callbacks =
            Collections.synchronizedMap(new ArrayMap<>());
    /**
     * Both activity keys and fragment values are weak, so this cache keeps neither alive; a
     * cleared entry falls through to the fragment-manager lookup.
     */
    public static final WeakHashMap<Activity, WeakReference<LifecycleFragment>>
            fragmentsByActivity = new WeakHashMap<>();

    // 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
    public int state = 0;
    /**
     * Kept after onCreate so callbacks added later can still get their per-key bundle through
     * FragmentStateRunnable.
     */
    @Nullable public Bundle savedInstanceState;

    /**
     * Returns the {@link LifecycleFragment} attached to the given {@link Activity}, adding one if it
     * doesn't already exist.
     *
     * <p>Throws {@link IllegalStateException} if a fragment with the same tag is of another type.
     */
    public static LifecycleFragment getOrCreateFragment(Activity rawActivity) {
        WeakReference<LifecycleFragment> fragWk = fragmentsByActivity.get(rawActivity);

        if (fragWk != null) {
            LifecycleFragment fragment = fragWk.get();
            if (fragment != null) {
                return fragment;
            }
        }

        LifecycleFragment fragment;
        // The fragment manager can still hold the fragment after the cached weak reference was
        // cleared.
        try {
            fragment =
                    (LifecycleFragment) rawActivity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
        } catch (ClassCastException e) {
            throw new IllegalStateException(
                    "Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
        }

        // A fragment that is being removed is not reused. commitAllowingStateLoss lets the add go
        // through even after the activity saved its state.
        if (fragment == null || fragment.isRemoving()) {
            fragment = new LifecycleFragment();
            rawActivity
                    .getFragmentManager()
                    .beginTransaction()
                    .add(fragment, "LifecycleFragmentImpl")
                    .commitAllowingStateLoss();
        }

        // Cache.
        fragmentsByActivity.put(rawActivity, new WeakReference<>(fragment));

        return fragment;
    }

    public static int getState(LifecycleFragment fragment) {
        return fragment.state;
    }

    public static Bundle getSavedInstanceState(LifecycleFragment fragment) {
        return fragment.savedInstanceState;
    }

    public final void addCallback(final String key, @NonNull LifecycleCallback callback) {
        // A duplicate key is rejected with IllegalArgumentException; the callback already stored
        // stays.
        if (callbacks.containsKey(key)) {
            // 59 is the length of the two fixed pieces, 27 plus 32 characters.
            StringBuilder sb = new StringBuilder(String.valueOf(key).length() + 59);
            sb.append("LifecycleCallback with tag ");
            sb.append(key);
            sb.append(" already added to this fragment.");
            throw new IllegalArgumentException(sb.toString());
        }
        callbacks.put(key, callback);
        // state above 0 means onCreate already ran and the new callback missed earlier events; the
        // runnable replays them later on the main looper.
        if (state > 0) {
            // Bring the new callback up to the current state on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new FragmentStateRunnable(this, callback, key));
        }
    }

    @Nullable
    public final <T extends LifecycleCallback> T getCallback(final String key, Class<T> clazz) {
        // Returns null for an unknown key, and Class.cast throws ClassCastException if the stored
        // callback is another type.
        return clazz.cast(callbacks.get(key));
    }

    public final boolean isCreated() {
        return this.state > 0;
    }

    public final boolean isStarted() {
        return this.state >= 2;
    }

    public final Activity getActivity2() {
        return getActivity();
    }

    public final void dump(
            String prefix,
            @Nullable FileDescriptor fd,
            PrintWriter writer,
            @Nullable String[] args) {
        super.dump(prefix, fd, writer, args);
        // Each callback writes its dump after the fragment's own output, using the same prefix and
        // writer.
        for (LifecycleCallback callback : callbacks.values()) {
            callback.OooO00o(prefix, fd, writer, args);
        }
    }

    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback callback : callbacks.values()) {
            callback.OooO0o0(requestCode, resultCode, data);
        }
    }

    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // state is set before the loop, so isCreated is already true while callbacks run.
        state = 1;
        this.savedInstanceState = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // Each callback gets only the nested bundle saved under its key, or null on a first
            // creation.
            entry.getValue()
                    .OooO0o(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    public final void onDestroy() {
        super.onDestroy();
        // 5 meets every threshold in FragmentStateRunnable, so a callback added after destroy is
        // replayed through all five stages.
        state = 5;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.OooO0oO();
        }
    }

    public final void onResume() {
        super.onResume();
        state = 3;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.OooO0oo();
        }
    }

    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle == null) return;
        for (Map.Entry<String, LifecycleCallback> entry : callbacks.entrySet()) {
            // A fresh bundle per callback is stored under its key, which onCreate later reads
            // back.
            Bundle outState = new Bundle();
            entry.getValue().OooO(outState);
            bundle.putBundle(entry.getKey(), outState);
        }
    }

    public final void onStart() {
        super.onStart();
        state = 2;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.OooOO0();
        }
    }

    public final void onStop() {
        super.onStop();
        // Stopped is 4, above resumed, so isStarted, which tests state >= 2, stays true after
        // stop.
        state = 4;
        for (LifecycleCallback callback : callbacks.values()) {
            callback.OooOO0O();
        }
    }
}
