package app.diagnostics;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.loc.t;

import org.json.JSONObject;

/**
 * Where the location code sends the errors it swallows, and the SDK description it passes on.
 */
public final class ErrorReporter {
    public static final t.SdkInfo CONFIG = new t.SdkInfo("loc", "6.4.1");

    private ErrorReporter() {
    }

    public static t.SdkInfo getConfig() {
        return CONFIG;
    }

    /** Logs a swallowed error with the class and method it came from. */
    public static void report(Throwable throwable, String className, String method) {
        Log.e("AMapLocation", className + "." + method, throwable);
    }

    /** Fills a fix from the JSON text AMapLocation.o00000() wrote. */
    public static void fillFromJson(AMapLocation location, JSONObject json) {
        location.setProvider(json.optString("provider", location.getProvider()));
        location.setLatitude(json.optDouble("lat", 0));
        location.setLongitude(json.optDouble("lon", 0));
        location.setAccuracy((float) json.optDouble("accuracy", 0));
        location.setTime(json.optLong("time", 0));
        location.locationType = json.optInt("type", 0);
        location.errorCode = json.optInt("errorCode", 0);
        location.errorInfo = json.optString("errorInfo", "success");
        location.locationDetail = json.optString("detail", "");
        location.address = json.optString("address", "");
    }
}
