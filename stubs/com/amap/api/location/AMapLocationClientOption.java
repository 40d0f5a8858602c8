/*
 * Stand-in for the AMap location SDK's client options (SDK not served), with the obfuscated
 * members the project sets. Nothing here reads them but the project's own location code.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    /** The API key the SDK is set up with. */
    public static String OoooO00;

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    /** Whether a scene type still has to be reported, and that scene type. */
    public boolean Oooo0O0;
    public String Oooo0OO;

    public AMapLocationPurpose purpose;
    public AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    public boolean needAddress = true;
    public boolean onceLocation;
    public boolean onceLocationLatest;
    public long interval = 2000L;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.purpose = purpose;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    public AMapLocationClientOption OoooOoo(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption OoooOo0(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption OoooOOo(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    public AMapLocationClientOption Oooo(long interval) {
        this.interval = interval;
        return this;
    }
}
