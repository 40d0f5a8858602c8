/*
 * Checks that DownloadTaskCache.notifyListeners does not call its listeners at once. It posts the
 * call to the main looper, and the listener receives the same info object and the message.
 */
package app.download.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskCacheTest {

    @Test
    public void listenersAreToldOnTheMainLooper() {
        final List<String> results = new ArrayList<>();
        final qp info = new qp();
        DownloadTaskCache.getInstance().addListener((result, message) -> results.add((result == info) + " " + message));
        DownloadTaskCache.getInstance().notifyListeners(info, "s");
        // The list is still empty because the call was only posted, and Robolectric's paused main
        // looper runs it at idle(). The listener then records whether it got the same object, plus
        // the message, which gives "true s".
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("true s"), results);
    }
}
