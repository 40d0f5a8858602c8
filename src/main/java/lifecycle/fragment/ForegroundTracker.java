/*
 * Tracks whether the process is in the foreground or background and tells listeners when that
 * flips. initialize registers the shared INSTANCE once for activity lifecycle and memory-trim
 * events. After that, onActivityCreated and onActivityResumed clear the background flag, and
 * onTrimMemory with TRIM_MEMORY_UI_HIDDEN sets it; each notifies listeners only on a real change.
 * checkBackground answers queries, probing process importance once if no event has been seen yet.
 * The listener list and the initialized flag are changed only while holding the lock on INSTANCE.
 */
package lifecycle.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import annotations.MemberAnnotation;

import annotations2.SdkVersion;

/**
 * Keeps track of foreground/background state of the process.
 */
@MemberAnnotation
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Process-wide instance returned by getInstance; initialize registers this object, not the
     * instance it is called on.
     */
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    /**
     * True after a UI-hidden trim or after the first probe finds a non-foreground importance;
     * created or resumed activities reset it.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean();
    /**
     * Becomes true after any activity create or resume, a UI-hidden trim, or the first probe; once
     * true, checkBackground just reads inBackground.
     */
    public final AtomicBoolean hasResumed = new AtomicBoolean();

    /**
     * Listeners must not call addListener from onStateChanged: the same thread already holds the
     * lock and is iterating, and adding would change the list mid-iteration.
     */
    @GuardedBy("sInstance")
    public final ArrayList<Listener> listeners = new ArrayList<>();

    @GuardedBy("sInstance")
    public boolean initialized = false;

    @MemberAnnotation
    public interface Listener {

        /**
         * Callback called when foreground/background state of the process changes.
         *
         * @param inBackground     True if in background else false.
         */
        @MemberAnnotation
        void onStateChanged(boolean inBackground);
    }

    @MemberAnnotation
    public ForegroundTracker() {
    }

    @RecentlyNonNull
    @MemberAnnotation
    public static ForegroundTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Registers this tracker with the given Application; once registered, further calls are no-ops.
     */
    @MemberAnnotation
    public static void initialize(@RecentlyNonNull Application application) {
        // Locking makes check-and-register atomic, so concurrent calls register the callbacks at
        // most once.
        synchronized (INSTANCE) {
            if (!INSTANCE.initialized) {
                application.registerActivityLifecycleCallbacks(INSTANCE);
                application.registerComponentCallbacks(INSTANCE);
                INSTANCE.initialized = true;
            }
        }
    }

    /**
     * Adds a new foreground/background listener.
     */
    @MemberAnnotation
    public void addListener(@RecentlyNonNull Listener listener) {
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    @MemberAnnotation
    public boolean isInBackground() {
        return inBackground.get();
    }

    /**
     * Listeners run while the lock is held, so addListener on other threads waits until every
     * callback returns.
     */
    public final void notifyListeners(boolean inBackground) {
        synchronized (INSTANCE) {
            for (Listener listener : listeners) {
                listener.onStateChanged(inBackground);
            }
        }
    }

    /**
     * Returns whether the process is in the background.
     *
     * <p>Until an activity event has been seen, the process importance is checked once to decide
     * the initial state; where that check is unavailable, the given value is returned instead.
     *
     * <p>Register a listener to get notifications whenever the state changes.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @MemberAnnotation
    public boolean checkBackground(boolean isAppInBackground) {
        // The probe below runs only before any lifecycle or trim event has been seen.
        if (!hasResumed.get()) {
            // Below Jelly Bean the caller's guess is returned and hasResumed stays false, so each
            // later call returns the caller's value again.
            if (!SdkVersion.isAtLeastJellyBean()) {
                return isAppInBackground;
            }
            ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
            // Fills myProcess with this process's current importance.
            ActivityManager.getMyMemoryState(myProcess);
            // getAndSet claims the one-time probe; if an event set hasResumed first, the result is
            // dropped. Higher importance means less important: 200 (visible) exceeds 100
            // (foreground), so it counts as background.
            if (!hasResumed.getAndSet(true)
                    && myProcess.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // The initial state is only stored; listeners are not notified of it.
                inBackground.set(true);
            }
        }
        return isInBackground();
    }

    // ActivityLifecycleCallbacks
    public final void onActivityStarted(@RecentlyNonNull Activity activity) {}

    public final void onActivityStopped(@RecentlyNonNull Activity activity) {}

    public final void onActivitySaveInstanceState(@RecentlyNonNull Activity activity,
            @RecentlyNonNull Bundle outState) {}

    public final void onActivityDestroyed(@RecentlyNonNull Activity activity) {}

    public final void onActivityCreated(@RecentlyNonNull Activity activity, @Nullable Bundle bundle) {
        // compareAndSet changes the flag only from true, so listeners hear false once per return
        // to the foreground, not on every create.
        boolean wasInBackground = inBackground.compareAndSet(true, false);
        // Records that an event was seen, so later checkBackground calls skip the importance
        // probe.
        hasResumed.set(true);
        if (wasInBackground) {
            notifyListeners(false);
        }
    }

    public final void onActivityPaused(@RecentlyNonNull Activity activity) {}

    public final void onActivityResumed(@RecentlyNonNull Activity activity) {
        boolean wasInBackground = inBackground.compareAndSet(true, false);
        hasResumed.set(true);
        if (wasInBackground) {
            notifyListeners(false);
        }
    }

    // ComponentCallbacks2
    public final void onTrimMemory(int level) {
        // Only the UI-hidden level marks the process as backgrounded; every other trim level is
        // ignored.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // Repeated UI-hidden trims while already in the background do nothing, giving one
            // notification per transition.
            if (inBackground.compareAndSet(false, true)) {
                hasResumed.set(true);
                notifyListeners(true);
            }
        }
    }

    public final void onLowMemory() {}

    public final void onConfigurationChanged(@RecentlyNonNull Configuration newConfig) {}
}
