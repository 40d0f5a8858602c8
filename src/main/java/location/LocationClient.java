/*
 * Wraps a LocationEngine behind a facade that reports errors to ErrorReporter instead of throwing
 * them. Each constructor first runs checkAuthorization outside its try block, so an authorization
 * failure reaches the caller. After that, appContext and innerClient are set up, and any failure
 * is only reported, which leaves innerClient null. The forwarding instance methods check
 * innerClient, so on a client whose setup failed they do nothing or return null or false. The
 * static methods need no instance and act on shared settings such as the API key and the user
 * token.
 */
package location;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.loc.OooOOOO_2;
import com.loc.t;

import locationcore.ContextHolder;
import app.diagnostics.DeviceInfo;
import app.diagnostics.ErrorReporter;
import locationcore.EventTracker;
import locationcore.LocationEngine;

import org.json.JSONObject;

public class LocationClient {

    /**
     * Application context from the caller. It stays null if the constructor's try block fails
     * before assigning it.
     */
    public Context appContext;
    /**
     * 定位管理器
     */
    public LocationEngine innerClient;


    public LocationClient(Context context, Intent intent) throws Exception {
        // Runs before the null check, so an authorization failure is thrown while a null context
        // is only reported.
        checkAuthorization(context);
        try {
            if (context == null) {
                throw new IllegalArgumentException("Context参数不能为null");
            }
            appContext = context.getApplicationContext();
            // This constructor gives the engine the caller's intent and no looper.
            innerClient = new LocationEngine(appContext, intent, null);
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "ne2");
        }
    }


    public LocationClient(Looper looper, Context context) throws Exception {
        checkAuthorization(context);
        try {
            if (context == null) {
                throw new IllegalArgumentException("Context参数不能为null");
            }
            appContext = context.getApplicationContext();
            // This constructor gives the engine the looper and no intent.
            innerClient = new LocationEngine(appContext, null, looper);
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "ne3");
        }
    }

    public LocationClient(Context context) throws Exception {
        checkAuthorization(context);
        try {
            if (context == null) {
                throw new IllegalArgumentException("Context参数不能为null");
            }
            appContext = context.getApplicationContext();
            // Unlike the other constructors, this one records the application context in
            // ContextHolder. It also gives LocationEngine the caller's own context rather than the
            // application context.
            ContextHolder.setContext(appContext);
            innerClient = new LocationEngine(context, null, null);

        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "ne1");
        }
    }

    /**
     * 提供高德key
     *
     * @param key key
     */
    public static void setApiKey(String key) {
        try {
            // The key goes into a static field, so every option object in the process shares it.
            AMapLocationClientOption.OoooO00 = key;
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "sKey");
        }
    }

    public static void checkAuthorization(Context context) throws Exception {
        // Authorization passes only when OooO00o_5 equals t.c.SuccessCode. Any other value throws
        // an Exception with OooO0O0 as its message.
        OooOOOO_2 auth = t.OooO00o(context, ErrorReporter.getConfig());
        if (auth.OooO00o_5 != t.c.SuccessCode) {
            throw new Exception(auth.OooO0O0);
        }
    }

    public static String getSdkInfo(Context context) {
        return DeviceInfo.getDeviceInfo(context);
    }

    /**
     * 设置定位自动缓存策略
     */
    public static void setCacheEnabled(Context context, boolean isCacheEnabled, boolean isOfflineEnabled) {
        t.OooOO0(context, isCacheEnabled, isOfflineEnabled, ErrorReporter.getConfig());
    }

    public void setBackgroundMode(boolean backgroundMode) {
        try {
            if (innerClient != null) {
                innerClient.setBackgroundMode(backgroundMode);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "dBackL");
        }
    }

    public static void setDebugEnabled(Context context, boolean isLoggable) {
        t.OooO(context, isLoggable, ErrorReporter.getConfig());
    }

    public void enableForeground(int id, Notification notification) {
        try {
            if (innerClient != null) {
                innerClient.enableForeground(id, notification);
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, "AMClt", "eBackL");
        }
    }

    public String getVersion() {
        return "6.4.1";
    }

    public AMapLocation getLastLocation() {
        try {
            if (innerClient != null) {
                // Null comes back both when there is no engine and when the engine throws.
                return innerClient.getLastLocation();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "gLastL");
        }
        return null;
    }

    /**
     * 判断定位是否在运行当中
     *
     * @return 是否定位在运行当中
     */
    public boolean isStarted() {
        try {
            if (innerClient != null) {
                // False comes back both when there is no engine and when asking the engine throws.
                return innerClient.isStarted();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "isS");
        }
        return false;
    }

    /**
     * 销毁定位
     */
    public void onDestroy() {
        try {
            if (innerClient != null) {
                innerClient.onDestroy();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "onDy");
        }
    }

    /**
     * 设置定位结果的监听接口
     */
    public void setLocationListener(LocationListener2 locationListener) {
        try {
            // A null listener is reported, not thrown, so the call returns normally with nothing
            // set.
            if (locationListener == null) {
                throw new IllegalArgumentException("listener参数不能为null");
            }
            if (innerClient != null) {
                innerClient.setLocationListener(locationListener);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "sLocL");
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        try {
            if (option == null) {
                // A null option is likewise only reported, and neither the engine nor the tracking
                // below sees it.
                throw new IllegalArgumentException("LocationManagerOption参数不能为null");
            }
            if (innerClient != null) {
                innerClient.setLocationOption(option);
            }

            // 场景类定位上报
            if (option.Oooo0O0) {
                option.Oooo0O0 = false;
                JSONObject jsonObject = new JSONObject();
                // The scenes type is added only when it is set; otherwise an empty JSON object is
                // tracked.
                if (!TextUtils.isEmpty(option.Oooo0OO)) {
                    jsonObject.put("amap_loc_scenes_type", option.Oooo0OO);
                }
                EventTracker.track(appContext, "O019", jsonObject);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "sLocnO");
        }
    }

    public void startLocation() {
        try {
            if (innerClient != null) {
                innerClient.startLocation();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "stl");
        }
    }

    public void stopLocation() {
        try {
            if (innerClient != null) {
                innerClient.stopLocation();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "spl");
        }
    }

    public void startAssistantLocation(WebView webview) {
        try {
            if (innerClient != null) {
                innerClient.startAssistantLocation(webview);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "sttAssL1");
        }
    }

    public void stopAssistantLocation() {
        try {
            if (innerClient != null) {
                innerClient.stopAssistantLocation();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "stAssL");
        }
    }

    public void stopService() {
        try {
            if (innerClient != null) {
                innerClient.stopService();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "stl");
        }
    }

    public void removeLocationListener(LocationListener2 locationListener) {
        try {
            if (innerClient != null) {
                innerClient.removeLocationListener(locationListener);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "AMClt", "unRL");
        }
    }

    public static void setUserToken(String token) {
        // A null or empty token is stored as "" with OooO00o set to -1. Any other token is stored
        // as given with OooO00o set to 1.
        if (TextUtils.isEmpty(token)) {
            com.loc.OooO0OO.OooO00o = -1;
            token = "";
        } else {
            com.loc.OooO0OO.OooO00o = 1;
        }
        com.loc.OooO0OO.OooO0O0 = token;
    }
}
