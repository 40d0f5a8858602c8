/*
 * Tests GdtNativeExpressAd around a NativeExpressADView. The constructor publishes values through
 * a callback keyed by ints, and applyFunction answers int codes to render, hand out the view, read
 * the request id, report a win or loss, and destroy the ad. Each ad is built from a stub AdData
 * and a subclass that forces client bidding at cpm 7.8.
 */
package adapter.gdt.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GdtNativeExpressAdTest {
    private SparseArray<Object> published;

    /**
     * Title, description and ECPM level are fixed; only pattern type and ECPM vary per test.
     */
    private static AdData data(final int pattern, final int ecpm) {
        return new AdData() {
            @Override
            public int getAdPatternType() {
                return pattern;
            }

            @Override
            public String getTitle() {
                return "title";
            }

            @Override
            public String getDesc() {
                return "desc";
            }

            @Override
            public int getECPM() {
                return ecpm;
            }

            @Override
            public String getECPMLevel() {
                return "A";
            }
        };
    }

    private GdtNativeExpressAd ad(NativeAdPool pool, NativeExpressADView view) {
        return new GdtNativeExpressAd(pool, new GdtNativeLoader(), values -> {
            // Only a value set containing 8060 is kept, so later callbacks without that key do not
            // replace what the test reads; the callback returns null.
            if (values.get(8060) != null) {
                published = values;
            }
            return null;
        }, view, false) {
            // Client bidding with cpm 7.8 is what yields the win price of 7 checked below.
            @Override
            public boolean isClientBidding() {
                return true;
            }

            @Override
            public double getCpm() {
                return 7.8;
            }
        };
    }

    private NativeExpressADView view(int pattern, int ecpm, Map<String, Object> extra) {
        return new NativeExpressADView(RuntimeEnvironment.getApplication(), data(pattern, ecpm), extra);
    }

    @Test
    public void theConstructorPublishesModeTextsAndAClampedPrice() {
        // Pattern 2 publishes 5, 3 publishes 4 and 1 publishes 3; ECPM -1 gives price 0.0, while
        // ECPM 12 gives 12.0.
        ad(new NativeAdPool(), view(2, -1, null));
        assertEquals(5, published.get(8060));
        assertEquals("title", published.get(8045));
        assertEquals("desc", published.get(8046));
        assertEquals(0.0, (Double) published.get(8016), 0.0);
        ad(new NativeAdPool(), view(3, 12, null));
        assertEquals(4, published.get(8060));
        assertEquals(12.0, (Double) published.get(8016), 0.0);
        ad(new NativeAdPool(), view(1, 12, null));
        assertEquals(3, published.get(8060));
    }

    @Test
    public void functionsRenderHandOutDestroyAndNotifyTheView() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", "r1");
        NativeExpressADView view = view(1, 5, extra);
        NativeAdPool pool = new NativeAdPool();
        // The view goes into the pool so the test can see destroy remove it.
        pool.getAdViews().add(view);
        GdtNativeExpressAd ad = ad(pool, view);
        SparseArray<Object> none = new SparseArray<>();

        // 6083 renders the view; 6081 returns the view itself; 8147 reads request_id from the
        // view's extra map.
        ad.applyFunction(6083, none, Void.class);
        assertTrue(view.rendered);
        assertSame(view, ad.applyFunction(6081, none, Object.class));
        assertEquals("r1", ad.applyFunction(8147, none, String.class));
        // Cpm 7.8 cut to an int gives the win price 7.
        ad.applyFunction(8142, none, Void.class);
        assertEquals(7, view.winPrice);
        SparseArray<Object> loss = new SparseArray<>();
        // The loss reason is read from the map at key 8006, and the string "2" arrives as the int
        // 2.
        loss.put(8006, Collections.singletonMap("bidding_lose_reason", "2"));
        ad.applyFunction(8144, loss, Void.class);
        assertEquals(2, view.lossReason);

        // 8120 answers false before 8109 and true after; the pool is emptied at once, but the view
        // is destroyed only once the main looper runs.
        assertFalse(ad.applyFunction(8120, none, Boolean.class));
        ad.applyFunction(8109, none, Void.class);
        assertTrue(ad.applyFunction(8120, none, Boolean.class));
        assertTrue(pool.getAdViews().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.destroyed);
    }
}
