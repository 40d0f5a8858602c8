/*
 * Tests the AppDownloadManager singleton. addDownloadTask must turn down a null builder or an
 * empty URL, and a registered task's stored info must show certain settings. withUserAgent must
 * fill in a User-Agent header only when none is given. DevicePlanInfo must read its error code
 * from JSON.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.nr;
import com.ss.android.socialbase.downloader.l.qp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import useragent.UserAgentHolder;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void nothingIsAddedWithoutABuilderOrAUrl() {
        // For a null builder and for an empty URL, 0 is returned instead of a task id.
        assertEquals(0, AppDownloadManager.getInstance().addDownloadTask(null));
        assertEquals(0, AppDownloadManager.getInstance().addDownloadTask(new DownloadBuilder(app, "")));
    }

    @Test
    public void theNotificationSwitchSurvivesTheProcessSwitch() {
        DownloadBuilder builder = new DownloadBuilder(app, "http://localhost/n.apk")
                .setAppName(app.getFilesDir().getAbsolutePath()).setEnabled(true);
        // With extraOptionEnabled set to false, the stored info should still show notifications on
        // and an independent process off.
        builder.extraOptionEnabled = false;
        int id = AppDownloadManager.getInstance().addDownloadTask(builder);
        // The id returned by addDownloadTask is used to read the stored info back.
        qp info = l.iz(app).am(id);
        assertTrue(info.showNotification);
        assertFalse(info.needIndependentProcess);
        assertEquals("n.apk", info.am());
    }

    @Test
    public void aUserAgentIsAddedOnlyWhenNoneIsGiven() {
        // With no headers given, the list holds exactly one User-Agent header, carrying
        // UserAgentHolder.userAgent.
        List<nr> headers = AppDownloadManager.getInstance().withUserAgent(null);
        assertEquals(1, headers.size());
        assertEquals("User-Agent", headers.get(0).b());
        assertEquals(UserAgentHolder.userAgent, headers.get(0).iz());
        // A list that already has a User-Agent stays at one entry, so no second header is added.
        assertEquals(1, AppDownloadManager.getInstance().withUserAgent(List.of(new nr("User-Agent", "u"))).size());
    }

    @Test
    public void devicePlanErrorCodeIsReadFromText() {
        // The error code arrives as the string "7" and is parsed to the int 7. When the key is
        // missing, the code stays at -1.
        assertEquals(7, DevicePlanInfo.fromJson("{\"error_code\":\"7\"}").errorCode);
        assertEquals(-1, DevicePlanInfo.fromJson("{}").errorCode);
    }
}
