/*
 * Stand-in for the AMap SDK's DPoint (SDK not served): a latitude and longitude.
 */
package com.amap.api.location;

public class DPoint {
    public double latitude;
    public double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
