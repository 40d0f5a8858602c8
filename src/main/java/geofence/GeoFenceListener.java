/*
 * Callback that receives a list of geofences with an int code and a string id.
 */
package geofence;

import com.amap.api.fence.GeoFence;

import java.util.List;

public interface GeoFenceListener {
    public void onGeoFenceStatusChanged(List<GeoFence> geoFences, int code, String id);
}
