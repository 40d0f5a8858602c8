/*
 * Tests a fragment that hosts lifecycle callbacks. A callback added after the activity has
 * advanced gets the missed steps replayed, then later ones live. A state of 1 means created but
 * not started. The foreground tracker reports each change once.
 */
package lifecycle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleFragmentTest {

    /**
     * Appends a label for each hook it overrides, so a test can compare the order of deliveries.
     * The pause hook is not overridden and leaves no entry.
     */
    static final class Recorder extends LifecycleCallback {
        final List<String> events = new ArrayList<>();

        Recorder(LifecycleHost host) {
            super(host);
        }

        @Override
        public void OooO0o(Bundle savedInstanceState) {
            events.add("create");
        }

        @Override
        public void OooOO0() {
            events.add("start");
        }

        @Override
        public void OooO0oo() {
            events.add("resume");
        }

        @Override
        public void OooOO0O() {
            events.add("stop");
        }
    }

    @Test
    public void lateCallbackGetsTheStepsAlreadyRun() {
        // The activity is created and started before the fragment is fetched, so a callback added
        // afterwards has missed both steps.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start();
        LifecycleFragment fragment = LifecycleFragment.getOrCreateFragment(controller.get());
        // Runs queued main-thread work. The second lookup must then return the same fragment
        // instance rather than add another.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fragment, LifecycleFragment.getOrCreateFragment(controller.get()));
        assertTrue(fragment.isCreated());
        assertTrue(fragment.isStarted());

        Recorder late = new Recorder(fragment);
        fragment.addCallback("late", late);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("create", "start"), late.events);

        controller.resume().pause().stop();
        // Resume and stop are appended after the replayed steps. Pause leaves nothing because
        // Recorder has no override for it.
        assertEquals(List.of("create", "start", "resume", "stop"), late.events);
        assertSame(late, fragment.getCallback("late", Recorder.class));
    }

    @Test
    public void createdButNotStartedFragment() {
        LifecycleFragment fragment = new LifecycleFragment();
        assertFalse(fragment.isCreated());
        fragment.state = 1;
        assertTrue(fragment.isCreated());
        assertFalse(fragment.isStarted());
    }

    @Test
    public void foregroundTrackerReportsBackgroundOnce() {
        ForegroundTracker tracker = new ForegroundTracker();
        List<Boolean> states = new ArrayList<>();
        tracker.addListener(states::add);

        // Two identical background signals give a single true, and resuming an activity then gives
        // false, so the listener sees only changes.
        tracker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        tracker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(tracker.isInBackground());
        tracker.onActivityResumed(Robolectric.buildActivity(Activity.class).get());

        assertEquals(List.of(true, false), states);
    }
}
