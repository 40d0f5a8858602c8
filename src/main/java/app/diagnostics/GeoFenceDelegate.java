/*
 * Keeps one client's fences in an ArrayList shared by the add, remove, enable and list methods.
 * Listener reports are made synchronously on the calling thread, so a listener must be set before
 * an add for its result to be seen. paused and activateAction are only stored and read back;
 * nothing here acts on them.
 */
package app.diagnostics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.amap.api.fence.GeoFence;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import geofence.GeoFenceListener;

/**
 * Plain stand-in for the AMap SDK's geofence engine (SDK not served) behind geofence.GeoFenceClient.
 * Round and polygon fences are kept and reported added; fences that need AMap's search server
 * (district, keyword, around-point search) are reported as a connection failure. Nothing is
 * monitored: no fence is ever entered or left.
 */
public class GeoFenceDelegate {
    public final Context context;
    public final List<GeoFence> fences = new ArrayList<>();
    public GeoFenceListener listener;
    public boolean paused;
    public int activateAction = 1;

    public GeoFenceDelegate(Context context) {
        this.context = context;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pauseGeoFence() {
        paused = true;
    }

    public void resumeGeoFence() {
        paused = false;
    }

    public void setActivateAction(int action) {
        activateAction = action;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means calls with the same action share one
     * PendingIntent; FLAG_IMMUTABLE is the mutability flag Android 12 and later require.
     */
    public PendingIntent createPendingIntent(String action) {
        return PendingIntent.getBroadcast(context, 0, new Intent(action),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public List<GeoFence> getGeoFenceList() {
        // A copy, so callers cannot change the stored list; the GeoFence objects themselves are
        // shared.
        return new ArrayList<>(fences);
    }

    public void addRoundGeoFence(DPoint center, float radius, String customId) {
        add(new GeoFence(customId, GeoFence.TYPE_ROUND, Collections.singletonList(center), radius));
    }

    public void addPolygonGeoFence(List<DPoint> points, String customId) {
        // The points are copied, so later edits to the caller's list leave the fence as added.
        add(new GeoFence(customId, GeoFence.TYPE_POLYGON, new ArrayList<>(points), 0f));
    }

    public void addDistrictGeoFence(String keyword, String customId) {
        notifyListener(Collections.emptyList(), GeoFence.ERROR_CODE_FAILURE_CONNECTION, customId);
    }

    public void addSearchGeoFence(String keyword, String poiType, DPoint center, float radius, int size, String customId) {
        notifyListener(Collections.emptyList(), GeoFence.ERROR_CODE_FAILURE_CONNECTION, customId);
    }

    public void addKeywordGeoFence(String keyword, String poiType, String city, int size, String customId) {
        notifyListener(Collections.emptyList(), GeoFence.ERROR_CODE_FAILURE_CONNECTION, customId);
    }

    public void removeGeoFence() {
        fences.clear();
    }

    /**
     * Removes the first fence equal to the argument and reports nothing to the listener.
     */
    public boolean removeGeoFence(GeoFence fence) {
        return fences.remove(fence);
    }

    /**
     * Changes every fence with that id; a null customId or no match changes nothing, and no report
     * is made.
     */
    public void setGeoFenceEnabled(String customId, boolean enabled) {
        for (GeoFence fence : fences) {
            if (fence.customId != null && fence.customId.equals(customId)) {
                fence.enabled = enabled;
            }
        }
    }

    /**
     * Stored before the report, so a listener calling getGeoFenceList from its callback sees the
     * new fence.
     */
    private void add(GeoFence fence) {
        fences.add(fence);
        List<GeoFence> added = new ArrayList<>();
        added.add(fence);
        notifyListener(added, GeoFence.ADDGEOFENCE_SUCCESS, fence.customId);
    }

    /**
     * Without a listener the report is dropped, not kept for later.
     */
    private void notifyListener(List<GeoFence> list, int code, String customId) {
        if (listener != null) {
            listener.onGeoFenceStatusChanged(list, code, customId);
        }
    }
}
