/*
 * Covers three install helpers. The first builds notification JSON. The second is an AsyncChain
 * whose first step runs off the test thread, with the next step's result appearing once the main
 * looper has run. The third is FileTimestamps, which finds the newest modification time in a
 * directory tree.
 */
package app.install;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallHelpersTest {

    @Test
    public void notificationJsonLeavesOutAnEmptyJumpUrl() throws Exception {
        JSONObject json = new JSONObject(JsonBuilder.buildNotificationJson("100", "", true, "3"));
        // There are three keys, not four: the empty jump URL is left out of the JSON rather than
        // written as an empty string.
        assertEquals(3, json.length());
        assertEquals("100", json.getString("extra"));
        assertEquals(true, json.getBoolean("show_toast"));
        assertEquals("3", json.getString("business_type"));
    }

    @Test
    public void chainRunsEachStepOnItsThreadWithThePreviousResult() throws Exception {
        final CountDownLatch workerDone = new CountDownLatch(1);
        // The first step receives the seed 1 and returns 2, and the next step doubles that to 4.
        AsyncChain<Integer, Integer> last = AsyncChain.startChain((Integer x) -> {
            workerDone.countDown();
            return x + 1;
        }, 1).then(x -> x * 2);
        last.execute();
        // The latch shows the first step ran, with a wait of up to five seconds.
        assertEquals(true, workerDone.await(5, TimeUnit.SECONDS));
        // The second step's result appears only after main-looper work runs. The loop idles the
        // looper, up to 100 rounds of 10 ms, until a result is set.
        for (int i = 0; i < 100 && last.getResult() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(4), last.getResult());
    }

    @Test
    public void latestModifiedIsTheNewestTimeInTheTree() throws Exception {
        File dir = Files.createTempDirectory("ts").toFile();
        File sub = new File(dir, "a/b");
        sub.mkdirs();
        File file = new File(sub, "f");
        file.createNewFile();
        // Each level gets its own time, so only the deepest file's 9000 can be the maximum. This
        // shows the search goes down into nested directories.
        dir.setLastModified(1000L);
        new File(dir, "a").setLastModified(2000L);
        sub.setLastModified(3000L);
        file.setLastModified(9000L);
        assertEquals(9000L, FileTimestamps.getLatestModified(dir));
        // A path that does not exist gives 0.
        assertEquals(0L, FileTimestamps.getLatestModified(new File(dir, "missing")));
    }
}
