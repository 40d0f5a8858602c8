/*
 * Stand-in for the AMap location SDK's AMapLocation (SDK not served), with the obfuscated members
 * the project calls. A fix is an android.location.Location plus the SDK's error code, location
 * type and detail texts; whoever produces fixes sets the public fields.
 */
package com.amap.api.location;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public class AMapLocation extends Location {
    /** The fix type of a cached last location handed out in place of a failed fix. */
    public static final int LOCATION_TYPE_LAST_LOCATION_CACHE = 9;

    public int errorCode = 0;
    public String errorInfo = "success";
    public int locationType = 0;
    public String locationDetail = "";
    public String address = "";
    public boolean fixLastLocation;
    /** How a last fix was matched: 2 by source, 3 by age. */
    public int lastFixMatch;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** Error code; 0 for a good fix. */
    public int Oooo000() {
        return errorCode;
    }

    /** Error text. */
    public String Oooo00O() {
        return errorInfo;
    }

    /** Fix type (1 satellite, 2 repeated request, 9 last-location cache). */
    public int Oooo0o0() {
        return locationType;
    }

    public void o0ooOoO(int locationType) {
        this.locationType = locationType;
    }

    /** Detail text of the fix. */
    public String Oooo0O0() {
        return locationDetail;
    }

    public void o0ooOO0(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    /** Address text. */
    public String OooOo0O() {
        return address;
    }

    /** Whether this fix is a cached last location. */
    public boolean o000oOoO() {
        return fixLastLocation;
    }

    public void oo000o(boolean fixLastLocation) {
        this.fixLastLocation = fixLastLocation;
    }

    public void o000000O(int lastFixMatch) {
        this.lastFixMatch = lastFixMatch;
    }

    /** The fix as JSON text, the form app.diagnostics.ErrorReporter.fillFromJson reads back. */
    public String o00000() {
        try {
            return new JSONObject()
                    .put("provider", getProvider())
                    .put("lat", getLatitude())
                    .put("lon", getLongitude())
                    .put("accuracy", (double) getAccuracy())
                    .put("time", getTime())
                    .put("type", locationType)
                    .put("errorCode", errorCode)
                    .put("errorInfo", errorInfo)
                    .put("detail", locationDetail)
                    .put("address", address)
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
