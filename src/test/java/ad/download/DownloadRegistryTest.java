/*
 * Tests DownloadRegistry's static state: context handling, the default save directory, the
 * clean-space params fallback and isReady. Since these static fields outlive a single test, the
 * tests write them directly and put cleanSpaceStrategy back to null at the end.
 */
package ad.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadRegistryTest {

    @Test
    public void keepsTheApplicationContextAndFailsWithoutOne() {
        DownloadRegistry.appContext = null;
        try {
            // With no context, getContext throws IllegalArgumentException("Context is null")
            // rather than returning null.
            DownloadRegistry.getContext();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Context is null", e.getMessage());
        }
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // An Activity passed in is kept as its application, as the assertSame below shows.
        DownloadRegistry.setAppContext(activity);
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, DownloadRegistry.getContext());
        // The default save directory is Downloads under the app's external files directory.
        assertEquals(new File(app.getExternalFilesDir(null), Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                DownloadRegistry.getDefaultSaveDir());
    }

    @Test
    public void paramsDefaultToOneSharedEmptyObjectAndReadinessNeedsFiveCollaborators() throws Exception {
        DownloadRegistry.cleanSpaceStrategy = null;
        // With no strategy, every call returns the same empty object, not a new one.
        assertSame(DownloadRegistry.getCleanSpaceParams(), DownloadRegistry.getCleanSpaceParams());
        assertEquals(0, DownloadRegistry.getCleanSpaceParams().length());

        final JSONObject strategy = new JSONObject("{\"a\":1}");
        DownloadRegistry.setTaskControl(new EventLog());
        DownloadRegistry.setNetworkChecker(new app.callback.RequestSender() {
            @Override
            public void sendRequest(String url, String method, java.util.Map<String, Object> params, app.callback.ErrorListener listener) {
            }

            @Override
            public void uploadData(String url, byte[] data, String mediaType, int maxRetries, app.callback.ErrorListener listener) {
            }
        });
        DownloadRegistry.setCleanSpaceStrategy(() -> strategy);
        DownloadRegistry.setDownloadListener(() -> true);
        DownloadRegistry.diskCache = null;
        // Task control, network checker, strategy and download listener are set but the disk cache
        // is not, so the registry is not ready yet; setting the fifth makes it ready.
        assertFalse(DownloadRegistry.isReady());
        DownloadRegistry.setDiskCache((raw, flags) -> raw);
        assertTrue(DownloadRegistry.isReady());
        // Once a strategy is set, its own object comes back unchanged.
        assertSame(strategy, DownloadRegistry.getCleanSpaceParams());
        DownloadRegistry.cleanSpaceStrategy = null;
    }
}
