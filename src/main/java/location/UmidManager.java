/*
 * Starts a one-shot location request the first time a umid token is set. The request is torn down
 * on the first location result or after timeoutMs, whichever comes first. All state is static, and
 * setUmidToken is synchronized so concurrent calls create at most one LocationClient.
 * locationClient is never reset to null here, so once one exists, later tokens are saved but start
 * no new request.
 */
package location;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;

import app.diagnostics.DeviceInfo;
import app.diagnostics.ErrorReporter;

public class UmidManager {
    /**
     * The no-argument Handler binds to the looper of the thread that loads this class, so that
     * thread must have a Looper.
     */
    public static Handler handler = new Handler();
    public static LocationClient locationClient;
    public static String umidToken = null;
    /**
     * Delay before the fallback teardown: 30000 ms, that is 30 seconds.
     */
    public static long timeoutMs = 30000L;
    public static boolean enabled = true;

    public static LocationClient getLocationClient() {
        return locationClient;
    }

    public static String getUmidToken() {
        return umidToken;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static synchronized void setUmidToken(final Context context, final String token) {
        try {
            // The token is stored and saved even when no location request is started.
            umidToken = token;
            DeviceInfo.saveUmidToken(token);
            if (locationClient == null && enabled) {
                LocationListener2 mLocationListener = new UmidLocationListener();
                // If this constructor throws, for example when authorization fails, the catch
                // below reports it and locationClient stays null, so the next call tries again.
                locationClient = new LocationClient(context);
                // 初始化定位参数
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                mLocationOption.OoooOoo(true);
                mLocationOption.OoooOo0(false);
                locationClient.setLocationOption(mLocationOption);
                locationClient.setLocationListener(mLocationListener);
                locationClient.startLocation();
                // 超时后销毁定位客户端
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (getLocationClient() != null) {
                                getLocationClient().onDestroy();
                            }
                        } catch (Throwable e) {
                            ErrorReporter.report(e, "UmidListener", "postDelayed");
                        }
                    }
                }, timeoutMs);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "UmidListener", "setUmidtoken");
        }
    }

    public static final class UmidLocationListener implements LocationListener2 {
        @Override
        public final void onLocationChanged(AMapLocation location) {
            try {
                if (getLocationClient() != null) {
                    // Cancels the pending timeout so onDestroy is not run a second time by the
                    // delayed Runnable.
                    handler.removeCallbacksAndMessages(null);
                    getLocationClient().onDestroy();
                }
            } catch (Throwable e) {
                ErrorReporter.report(e, "UmidListener", "onLocationChanged");
            }
        }

    }
}
