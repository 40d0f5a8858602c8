/*
 * Checks that boolean, string and long flags return their defaults, that setValue changes what get
 * returns, and that clearCache brings the default back.
 */
package flag;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagTest {

    @Test
    public void flagYieldsItsDefaultUntilOverridden() {
        Flag<Boolean> flag = Flag.ofBoolean("k", true);
        assertEquals(true, flag.get());
        assertEquals("v", Flag.ofString("s", "v").get());
        assertEquals(Long.valueOf(3L), Flag.ofLong("l", 3L).get());

        flag.setValue(false);
        assertEquals(false, flag.get());
        flag.clearCache();
        assertEquals(true, flag.get());
    }
}
