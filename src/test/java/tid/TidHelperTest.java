/*
 * Checks that TidHelper.getTidValue, called on the test's main thread with a fresh application,
 * returns an empty string.
 */
package tid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TidHelperTest {

    @Test
    public void noStoredTidOnTheMainThreadGivesEmpty() {
        assertEquals("", TidHelper.getTidValue(RuntimeEnvironment.getApplication()));
    }
}
