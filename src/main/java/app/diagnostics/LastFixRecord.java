package app.diagnostics;

import com.amap.api.location.AMapLocation;

/**
 * 最后一次定位记录: the fix itself (in memory), or its encrypted JSON text (as stored), with its
 * source and the time it was saved (0 until then).
 */
public class LastFixRecord {
    public AMapLocation location;
    public String encryptedLocation;
    public String source;
    public long time;

    public AMapLocation getLocation() {
        return location;
    }

    public void setLocation(AMapLocation location) {
        this.location = location;
    }

    public String getEncryptedLocation() {
        return encryptedLocation;
    }

    public void setEncryptedLocation(String encryptedLocation) {
        this.encryptedLocation = encryptedLocation;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
