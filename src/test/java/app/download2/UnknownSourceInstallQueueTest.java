/*
 * Registers a download for an empty APK in the app's files directory and passes its id to the
 * UnknownSourceInstallQueue singleton. With the last argument true, the installer starts at once,
 * and an unknown id fails. With it false, the call returns 1 and no activity starts, even after
 * thirty seconds of main-looper time.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.socialbase.downloader.downloader.l;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnknownSourceInstallQueueTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anInstallThatMayWaitStartsTheInstallerAtOnce() throws Exception {
        File dir = app.getFilesDir();
        new File(dir, "q.apk").createNewFile();
        // The file is empty because only the started intent is checked, not the package content.
        // The chained call returns the id used below.
        int id = l.b(app).qp("http://localhost/q.apk").yo(dir.getAbsolutePath()).b("q.apk").b().l();

        assertEquals(InstallLauncher.LAUNCHED, UnknownSourceInstallQueue.getInstance().install(app, id, true));
        // The launch shows up as an ACTION_VIEW intent with the APK MIME type and a content URI.
        // The file is therefore handed over through a content provider, not as a file path.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(DownloadUtils.APK_MIME_TYPE, started.getType());
        assertEquals("content", started.getData().getScheme());
        // 12345 matches no download registered here, so install reports FAILED.
        assertEquals(InstallLauncher.FAILED, UnknownSourceInstallQueue.getInstance().install(app, 12345, true));
    }

    @Test
    public void inTheBackgroundTheInstallIsQueuedNotStarted() throws Exception {
        File dir = app.getFilesDir();
        new File(dir, "b.apk").createNewFile();
        int id = l.b(app).qp("http://localhost/b.apk").yo(dir.getAbsolutePath()).b("b.apk").b().l();

        assertEquals(1, UnknownSourceInstallQueue.getInstance().install(app, id, false));
        // Advancing the paused main looper by thirty seconds runs any delayed posts, and still no
        // activity has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
