/*
 * Tests how LastLocationManager keeps the last good location fix. The fix lives in memory in the
 * static lastFix and in a database row reached through the static lastFixDb. The first test stores
 * a fix and checks that the stored row does not hold the latitude as plain text. It then clears
 * the in-memory copy and reads the fix back from the database. The second test shows a failed fix
 * being swapped for the cached one only when the source matches.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LastLocationManagerTest {

    /**
     * Builds a fix with the given coordinates and location type 5. The fields are set directly.
     */
    private static AMapLocation fix(double lat, double lon) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.locationType = 5;
        return location;
    }

    @Test
    public void lastFixIsSavedEncryptedAndReadBack() {
        LastLocationManager manager = new LastLocationManager(RuntimeEnvironment.getApplication());
        assertTrue(manager.shouldUpdateLastFix(fix(39.9, 116.4), "wifi"));
        // saveLastFix writes the fix that shouldUpdateLastFix accepted on the line above.
        manager.saveLastFix();

        LocalDb db = LastLocationManager.lastFixDb;
        LastFixRecord stored = null;
        try {
            // The saved fix is the row with _id 1. query can throw the checked
            // ReflectiveOperationException, so the test turns it into an assertion failure.
            stored = db.query("_id=1", LastFixRecord.class).get(0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The encrypted text must not contain the latitude digits, so the coordinates are not kept
        // as readable text.
        assertFalse(stored.getEncryptedLocation().contains("39.9"));

        // A new manager with nothing cached reads the fix back from the database.
        LastLocationManager.lastFix = null;
        AMapLocation read = new LastLocationManager(RuntimeEnvironment.getApplication()).getLastLocation();
        assertNotNull(read);
        assertEquals(39.9, read.getLatitude(), 1e-9);
        assertEquals(116.4, read.getLongitude(), 1e-9);
        assertEquals("wifi", LastLocationManager.lastFix.getSource());
    }

    @Test
    public void failedFixIsReplacedByTheLastGoodOneFromTheSameSource() {
        LastLocationManager manager = new LastLocationManager(RuntimeEnvironment.getApplication());
        manager.shouldUpdateLastFix(fix(31.2, 121.5), "cell");
        AMapLocation failed = fix(0, 0);
        failed.errorCode = 4;
        failed.locationDetail = "timeout";

        // The failed fix has the same source, cell, as the cached one. The cached location is
        // expected back in its place.
        AMapLocation result = manager.fixLastLocation(failed, "cell", 30000L);

        assertSame(LastLocationManager.lastFix.getLocation(), result);
        // The result is the cached object itself, now reporting LOCATION_TYPE_LAST_LOCATION_CACHE.
        // o000oOoO() is true, and Oooo0O0() returns the failed fix's detail text, timeout.
        assertEquals(AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE, result.Oooo0o0());
        assertTrue(result.o000oOoO());
        assertEquals("timeout", result.Oooo0O0());
        // With a different source, gps, the failed fix is returned unchanged.
        assertSame(failed, manager.fixLastLocation(failed, "gps", 30000L));
    }
}
