/*
 * Parses a compliance result from JSON, writes it back with toJson, and parses the output again.
 * It checks that the flag, code, nested auth info and status survive the round trip.
 */
package app.callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComplianceResultTest {

    @Test
    public void aResultSurvivesTheRoundTripWithItsAuthInfo() {
        ComplianceResult result = ComplianceResult.fromJson("{\"show_auth\":1,\"code\":3,"
                + "\"auth_info\":{\"app_name\":\"A\",\"package_name\":\"p.q\",\"size\":\"12\","
                + "\"permissions\":[{\"permission_name\":\"n\",\"permission_desc\":\"d\"},\"x\"]},"
                + "\"status\":{\"status\":2,\"message\":\"m\"}}");
        assertTrue(result.showAuth);
        // The input has no value for marketOnlineStatus, yet it reads 15, so fromJson fills in
        // that value by itself.
        assertEquals(15, result.marketOnlineStatus);

        ComplianceResult again = ComplianceResult.fromJson(ComplianceResult.toJson(result));
        assertTrue(again.showAuth);
        assertEquals(3, again.code);
        assertEquals("A", again.authInfo.appName);
        assertEquals("p.q", again.authInfo.packageName);
        // size was given as the string "12" and comes back as the number 12.
        assertEquals(12L, again.authInfo.size);
        // The permissions array held one object and one bare string. Only one entry remains after
        // the round trip, and it carries the object's description.
        assertEquals(1, again.authInfo.permissions.size());
        assertEquals("d", again.authInfo.permissions.get(0).desc);
        assertEquals(2, again.status.code);
    }
}
