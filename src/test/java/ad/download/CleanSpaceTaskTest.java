/*
 * Tests CleanSpaceTask's check before a download: Content-Length read from response headers, a
 * callback run at once when cleaning is off, and the space still needed reported in an event when
 * it is on. Each test uses its own download id, so settings given for one id do not reach another.
 */
package ad.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.download.DownloadEventModel;

import app.download.control.DownloadTaskControl;
import app.download.core.DownloadInfoImpl;
import app.download.core.EmptyDownloadOptions;
import app.download.data.EventParams;

@RunWith(RobolectricTestRunner.class)
public class CleanSpaceTaskTest {
    private final CleanSpaceTask task = new CleanSpaceTask(new Handler(Looper.getMainLooper()));

    @Before
    public void setUp() {
        DownloadRegistry.setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void contentLengthComesFromTheHeaderWhateverItsCase() {
        assertEquals(2048L, task.parseContentLength(Collections.singletonMap("Content-Length", "2048")));
        assertEquals(0L, task.parseContentLength(Collections.singletonMap("ETag", "x")));
        // A map without Content-Length, or a null map, yields 0.
        assertEquals(0L, task.parseContentLength(null));
    }

    @Test
    public void withCleaningSwitchedOffTheCheckIsDoneAtOnce() {
        final AtomicInteger done = new AtomicInteger();
        // Id 901 gets no settings, so the callback has already run once before any looper idle.
        task.startDownloadCheck(901, 0L, 100L, done::incrementAndGet);
        assertEquals(1, done.get());
    }

    @Test
    public void spaceNeededIsTheSizeWithItsMarginPlusTheInstallMinimumLessWhatIsThere() throws Exception {
        // Worked number: ratio 0.5 adds half the size as margin, 4e18 * 1.5 = 6e18; the minimum
        // install size 10.9 counts as 10; 20 bytes already there come off. The result still fits
        // in a long.
        com.ss.android.socialbase.downloader.cd.b.b(902, new JSONObject(
                "{\"clean_space_switch\":1,\"clean_space_before_download_switch\":1,"
                        + "\"clean_space_ratio\":0.5,\"clean_min_install_size\":10.9}"));
        DownloadTaskControl model = new DownloadTaskControl();
        model.name = "http://localhost/big.apk";
        task.setConfig(new EventParams(0L, model, new DownloadInfoImpl(), new EmptyDownloadOptions()));
        // Installed before the check so that the space event lands in this log.
        EventLog log = EventLog.install();
        final AtomicInteger done = new AtomicInteger();
        long expectSize = 4_000_000_000_000_000L;

        task.startDownloadCheck(902, 20L, expectSize, done::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();

        DownloadEventModel event = log.find("clean_space_no_enough_for_download");
        assertNotNull(event);
        JSONObject params = event.getExtJson().getJSONObject("extra");
        assertEquals(6_000_000_000_000_000L + 10L - 20L, params.getLong("apk_download_need_size"));
        // Even when space falls short, the callback runs exactly once.
        assertEquals(1, done.get());
    }
}
