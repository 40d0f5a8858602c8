package app.diagnostics;

import android.location.Location;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

/**
 * Checks on fixes and the clock the last-fix cache uses.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static boolean isSameSource(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** A fix without error whose coordinates are valid. */
    public static boolean isValidFix(AMapLocation location) {
        return location != null && location.Oooo000() == 0 && isValidLocation(location);
    }

    /** Coordinates within range and not both zero. */
    public static boolean isValidLocation(AMapLocation location) {
        if (location == null) {
            return false;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        return !(lat == 0 && lon == 0) && lat >= -90 && lat <= 90 && lon >= -180 && lon <= 180;
    }

    /** Metres between two fixes. */
    public static float distanceBetween(AMapLocation a, AMapLocation b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
        return result[0];
    }
}
