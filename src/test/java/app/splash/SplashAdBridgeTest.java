/*
 * Drives SplashAdBridge only through applyFunction with integer codes and SparseArray arguments,
 * wrapping a SplashAD that the test builds. One test stores a Function under 50009 and passes it
 * in, shows the ad in a FrameLayout, and then checks the container and the first SparseArray the
 * Function received. The other test checks the values the bridge returns after release and that
 * the Runnable given to its constructor has run once.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashAdBridgeTest {

    @Test
    public void showsInTheGivenContainerAndSendsEventsToTheCallback() {
        SplashAD splash = new SplashAD(30, "B", null);
        SplashAdBridge bridge = new SplashAdBridge(splash, () -> { });
        final List<SparseArray<Object>> events = new ArrayList<>();
        SparseArray<Object> setCallback = new SparseArray<>();
        // The cast gives the lambda a Function type; events keeps every SparseArray passed to it,
        // in order.
        setCallback.put(50009, (Function<SparseArray<Object>, Object>) values -> events.add(values));
        bridge.applyFunction(40009, setCallback, Void.class);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        SparseArray<Object> show = new SparseArray<>();
        show.put(50013, container);

        bridge.applyFunction(40008, show, Void.class);
        bridge.notifyAdShow();

        // shownIn belongs to the SplashAD used here; because it is the same FrameLayout, the
        // bridge passed on the container stored under 50013.
        assertSame(container, splash.shownIn);
        // Before release, code 40003 yields 30, the value the SplashAD was constructed with.
        assertEquals(30, (int) bridge.applyFunction(40003, new SparseArray<>(), Integer.class));
        assertEquals(60004, events.get(0).get(-99999987));
        assertSame(Void.class, events.get(0).get(-99999985));
    }

    @Test
    public void afterReleaseThereIsNoPriceTheAdIsDestroyedAndTheListenerToldOnce() {
        final int[] expired = new int[1];
        // expired counts calls of the constructor's Runnable; a one-element array lets the lambda
        // change it.
        SplashAdBridge bridge = new SplashAdBridge(new SplashAD(30, "B", null), () -> expired[0]++);
        bridge.applyFunction(40011, new SparseArray<>(), Void.class);
        bridge.release();
        // After release, 40003 yields -1 instead of 30 and 40012 yields true.
        assertEquals(-1, (int) bridge.applyFunction(40003, new SparseArray<>(), Integer.class));
        assertTrue(bridge.applyFunction(40012, new SparseArray<>(), Boolean.class));
        // Across the calls made, the Runnable must have run exactly once.
        assertEquals(1, expired[0]);
    }
}
