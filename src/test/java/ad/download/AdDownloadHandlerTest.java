/*
 * Robolectric tests of the ad download path: starting a DownloadTaskImpl registers a download
 * under the id the test expects and relays its progress to a DownloadListener, AdDownloadHandler
 * reads the click id from a JSON log extra, and getDownloadListeners collects listeners from a map
 * of mixed values. Before each test, setUp points DownloadRegistry at the test application and
 * grants the external-storage write permission.
 */
package ad.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.l.nr;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.control.DownloadTaskControl;

@RunWith(RobolectricTestRunner.class)
public class AdDownloadHandlerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // PermissionUtils.hasPermission reads this context, and while it is null every permission
        // check answers false.
        DownloadRegistry.setAppContext(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void startReturnsTheDownloaderIdAndTheListenerSeesProgressAndCompletion() {
        DownloadTaskControl model = new DownloadTaskControl();
        // In this model, name carries the download address and url the save directory, as the
        // asserts on info.vt() and the file name below show.
        model.name = "http://localhost/app.apk";
        model.size = 41L;
        model.url = app.getFilesDir().getAbsolutePath();
        RecordingListener listener = new RecordingListener();
        DownloadTaskImpl task = new DownloadTaskImpl();
        task.withContext(app).withParams(1, listener).withTask(model).start();

        // The task must report the same id that qp.b gives for the model's name and url.
        int expectedId = qp.b(model.name, model.url);
        assertEquals(expectedId, task.downloadId);
        com.ss.android.socialbase.downloader.l.qp info = l.iz(app).am(expectedId);
        assertNotNull(info);
        assertEquals(model.name, info.vt());
        assertEquals("app.apk", info.am());

        // The test drives the downloader's listener by hand: 2500 of 10000 bytes must reach
        // RecordingListener as "active 25" (2500 * 100 / 10000).
        info.status = 4;
        info.totalBytes = 10000L;
        info.currentBytes = 2500L;
        info.listener.qp(info);
        // Runs what was posted to the main looper, so callbacks delivered there are recorded
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        // All 10000 bytes with status -3 must come out as a "finished" call.
        info.status = -3;
        info.currentBytes = 10000L;
        info.listener.nr(info);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("start", "active 25", "finished"), listener.calls);
    }

    @Test
    public void parseClickIdReadsTheClickIdOfTheLogExtra() {
        AdDownloadHandler handler = new AdDownloadHandler(new DownloadTaskImpl());
        // The header's name is the "clickid" key and its value the id; text that is not a JSON
        // object, including the empty string, gives null.
        nr header = handler.parseClickId("{\"clickid\":\"c1\"}");
        assertEquals("clickid", header.b());
        assertEquals("c1", header.iz());
        assertNull(handler.parseClickId("x"));
        assertNull(handler.parseClickId(""));
    }

    @Test
    public void listenersAreUnwrappedFromReferencesAndOtherValuesDropped() {
        RecordingListener direct = new RecordingListener();
        RecordingListener referenced = new RecordingListener();
        Map<Integer, Object> map = new LinkedHashMap<>();
        map.put(1, direct);
        map.put(2, new WeakReference<>(referenced));
        map.put(3, "s");
        // Map order is kept, a WeakReference is unwrapped to its listener, and the String value is
        // dropped.
        assertEquals(Arrays.asList(direct, referenced), AdDownloadHandler.getDownloadListeners(map));
    }
}
