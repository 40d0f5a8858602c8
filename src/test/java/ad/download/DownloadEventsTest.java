/*
 * Tests events and side effects of the download code: a reserve-wifi pause report, the quick app
 * check after its interval, and a failed download whose install is forbidden. setUp hands
 * DownloadRegistry a strategy that returns the test's own JSONObject, so values put into params
 * later in a test are seen by the code under test.
 */
package ad.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.download.DownloadEventModel;

import app.download.control.DownloadTaskControl;

@RunWith(RobolectricTestRunner.class)
public class DownloadEventsTest {
    private Application app;
    private JSONObject params;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DownloadRegistry.setAppContext(app);
        params = new JSONObject();
        DownloadRegistry.setCleanSpaceStrategy(() -> params);
    }

    @Test
    public void reserveWifiPauseIsReportedWithSourceAndStatus() throws Exception {
        EventLog log = EventLog.install();
        // The asserts show the second argument reported as status (1) and the third as source (2).
        new ReserveWifiPauseListener().b(new qp(), 1, 2);
        JSONObject extra = log.find("pause_reserve_wifi").getExtJson().getJSONObject("extra");
        assertEquals(2, extra.getInt("reserve_wifi_source"));
        assertEquals(1, extra.getInt("reserve_wifi_status"));
    }

    @Test
    public void quickAppCheckReportsItsResultAfterTheInterval() throws Exception {
        params.put("quick_app_check_internal", 10);
        final EventLog log = EventLog.install();
        final CountDownLatch reported = new CountDownLatch(1);
        // This wrapper still records into log, and also counts the latch down, so the test waits
        // for the event (up to five seconds) instead of assuming it is sent before scheduleCheck
        // returns.
        DownloadRegistry.setTaskControl(new EventLog() {
            @Override
            public void addListener(DownloadEventModel model) {
                log.addListener(model);
                reported.countDown();
            }
        });
        DownloadTaskControl model = new DownloadTaskControl();
        model.size = 51L;
        QuickAppChecker.getInstance().scheduleCheck(new DownloadTaskImpl(), 5, model);
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        JSONObject extra = log.find("quick_app_check").getExtJson();
        assertNotNull(extra);
        // The check also writes back to the model, leaving its state at 3.
        assertEquals(3, model.state);
    }

    @Test
    public void aFailedDownloadIsDeletedCanceledAndToldWhenInstallingItIsForbidden() throws Exception {
        params.put("forbid_invalidte_download_file_install", 1);
        File dir = app.getFilesDir();
        File file = new File(dir, "f.apk");
        file.createNewFile();
        // Registers f.apk in the files directory with the downloader, so the failure handler has a
        // real file and a download entry to act on.
        qp info = l.b(app).qp("http://localhost/f.apk").yo(dir.getAbsolutePath()).b("f.apk").b();

        // Expected afterwards: the file deleted, the entry's status -4 and the failure toast
        // shown.
        DownloadFailHandler.getInstance().handleDownloadFailure(app, info);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(file.exists());
        assertEquals(-4, l.iz(app).am(info.l()).yk());
        assertEquals("下载失败，请重试！", ShadowToast.getTextOfLatestToast());
    }
}
