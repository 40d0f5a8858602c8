/*
 * Checks that PretendPercentOptimizer shows progress as a square root only for an id whose
 * settings turn both pause switches on.
 */
package ad.download;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PretendPercentOptimizerTest {

    @Test
    public void progressIsShownAsTheSquareRootOnlyWithBothSwitchesOn() throws Exception {
        com.ss.android.socialbase.downloader.cd.b.b(911, new JSONObject(
                "{\"pause_optimise_pretend_download_percent_switch\":1,\"pause_optimise_switch\":1}"));
        com.ss.android.socialbase.downloader.cd.b.b(912, new JSONObject(
                "{\"pause_optimise_pretend_download_percent_switch\":1}"));
        // sqrt(25 / 100) = 0.5, shown as 50; 100 stays 100; id 912 lacks pause_optimise_switch, so
        // 25 stays 25.
        assertEquals(50, PretendPercentOptimizer.scaleSqrtPercent(911, 25));
        assertEquals(100, PretendPercentOptimizer.scaleSqrtPercent(911, 100));
        assertEquals(25, PretendPercentOptimizer.scaleSqrtPercent(912, 25));
        // 30 of 120 is 25%, shown as 50%, and 50% of 120 is 60.
        assertEquals(60L, PretendPercentOptimizer.scaleByPercent(911, 30L, 120L));
    }
}
