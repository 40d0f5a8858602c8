/*
 * Stand-in for the AMap location SDK's location manager (obfuscated inside the SDK, not served).
 * There is no positioning here: a start hands the listeners one fix read from the system property
 * "app.location" ("latitude,longitude"); without it the fix carries error code 12 (no location).
 */
package locationcore;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.List;

import location.LocationListener2;

public class LocationEngine {
    public static final String LOCATION_PROPERTY = "app.location";
    public static final int ERROR_NO_LOCATION = 12;

    private final List<LocationListener2> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation lastLocation;
    private boolean started;

    public LocationEngine(Context context, Intent intent, Looper looper) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(LocationListener2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLocationListener(LocationListener2 listener) {
        if (listener == null) {
            listeners.clear();
        } else {
            listeners.remove(listener);
        }
    }

    /**
     * In this stub, startLocation delivers the fix to every listener synchronously, on the
     * caller's thread, before it returns, and the constructor ignores its looper. The AMap SDK
     * instead positions asynchronously and delivers results later.
     */
    public void startLocation() {
        started = true;
        AMapLocation fix = readFix();
        lastLocation = fix;
        for (LocationListener2 listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(fix);
        }
        if (option.onceLocation) {
            started = false;
        }
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    public void setBackgroundMode(boolean backgroundMode) {
    }

    public void enableForeground(int id, Notification notification) {
    }

    public void startAssistantLocation(WebView webView) {
    }

    public void stopAssistantLocation() {
    }

    public void stopService() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listeners.clear();
    }

    private static AMapLocation readFix() {
        AMapLocation fix = new AMapLocation("lbs");
        String setting = System.getProperty(LOCATION_PROPERTY);
        String[] parts = setting == null ? new String[0] : setting.split(",");
        try {
            fix.setLatitude(Double.parseDouble(parts[0].trim()));
            fix.setLongitude(Double.parseDouble(parts[1].trim()));
            fix.setTime(System.currentTimeMillis());
        } catch (RuntimeException e) {
            fix.errorCode = ERROR_NO_LOCATION;
            fix.errorInfo = "no location set in " + LOCATION_PROPERTY;
        }
        return fix;
    }
}
