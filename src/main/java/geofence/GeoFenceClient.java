/*
 * Gives the app geofence operations by forwarding each call to a GeoFenceDelegate built from the
 * application context. Every method catches any Throwable and reports it through ErrorReporter
 * with this class name and an operation label. It then returns a fallback instead of failing: true
 * for isPaused, false for removeFence, null for createPendingIntent and an empty list for
 * getGeoFenceList. If construction fails, delegate stays null, so later calls end in a caught
 * NullPointerException and return these same fallbacks.
 */
package geofence;

import android.app.PendingIntent;
import android.content.Context;

import com.amap.api.fence.GeoFence;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

import app.diagnostics.ErrorReporter;

import app.diagnostics.GeoFenceDelegate;

public class GeoFenceClient {
    /**
     * These are distinct single bits, so OR-ing them keeps each one recoverable, e.g. GEOFENCE_IN
     * | GEOFENCE_STAYED = 5; setActivateAction takes such an int.
     */
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;
    public Context context;
    /**
     * Null when the constructor failed; every method still calls it inside a try, so that failure
     * is reported rather than thrown.
     */
    public GeoFenceDelegate delegate;

    public GeoFenceClient(Context context) {
        this.context = null;
        this.delegate = null;
        try {
            if(context == null) {
                // Thrown only to reach the catch below: a null context is reported, not raised,
                // and the object is left with null fields.
                throw new IllegalArgumentException("Context参数不能为null");
            }
            // The application context lives as long as the process, so the delegate does not keep
            // a short-lived context such as an activity alive.
            this.context = context.getApplicationContext();
            this.delegate = GeoFenceClient.createDelegate(this.context);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "<init>");
        }
    }

    /**
     * The single place where the delegate is built; the constructor calls it with the application
     * context.
     */
    public static GeoFenceDelegate createDelegate(Context context) {
        return new GeoFenceDelegate(context);
    }

    public boolean isPaused() {
        try {
            return this.delegate.isPaused();
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "isPause");
            // Reports paused on any failure, e.g. when delegate is null.
            return true;
        }
    }

    public void addRoundGeoFence(DPoint point, float f, String s) {
        try {
            this.delegate.addRoundGeoFence(point, f, s);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "addGeoFence round");
        }
    }

    public void addDistrictGeoFence(String s, String s1) {
        try {
            this.delegate.addDistrictGeoFence(s, s1);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "addGeoFence district");
        }
    }

    public void addSearchGeoFence(String s, String s1, DPoint point, float f, int v, String s2) {
        try {
            this.delegate.addSearchGeoFence(s, s1, point, f, v, s2);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "addGeoFence searche");
        }
    }

    public void addPolygonGeoFence(List<DPoint> points, String s) {
        try {
            this.delegate.addPolygonGeoFence(points, s);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "addGeoFence polygon");
        }
    }

    public void addKeywordGeoFence(String s, String s1, String s2, int v, String s3) {
        try {
            this.delegate.addKeywordGeoFence(s, s1, s2, v, s3);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "addGeoFence searche");
        }
    }

    public PendingIntent createPendingIntent(String s) {
        PendingIntent pendingIntent;
        try {
            pendingIntent = this.delegate.createPendingIntent(s);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "creatPendingIntent");
            // Callers get null here whenever the delegate failed, so they need a null check before
            // using the intent.
            pendingIntent = null;
        }
        return pendingIntent;
    }

    public List<GeoFence> getGeoFenceList() {
        // The empty list is built before the call but returned only on failure; on success, the
        // delegate's list is returned directly.
        List<GeoFence> list = new ArrayList<>();
        try {
            return this.delegate.getGeoFenceList();
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "getGeoFenceList");
            return list;
        }
    }

    public void pauseGeoFence() {
        try {
            this.delegate.pauseGeoFence();
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "pauseGeoFence");
        }
    }

    public void removeGeoFence() {
        try {
            this.delegate.removeGeoFence();
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "removeGeoFence");
        }
    }

    /**
     * Removes one fence and passes on the delegate's answer; false also covers any caught failure,
     * so false alone does not say which happened.
     */
    public boolean removeFence(GeoFence geoFence) {
        try {
            return this.delegate.removeGeoFence(geoFence);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "removeGeoFence1");
            return false;
        }
    }

    public void setActivateAction(int v) {
        try {
            this.delegate.setActivateAction(v);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "setActivatesAction");
        }
    }

    public void resumeGeoFence() {
        try {
            this.delegate.resumeGeoFence();
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "resumeGeoFence");
        }
    }

    public void setGeoFenceEnabled(String s, boolean z) {
        try {
            this.delegate.setGeoFenceEnabled(s, z);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "setGeoFenceAble");
        }
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        try {
            this.delegate.setGeoFenceListener(listener);
        }
        catch(Throwable throwable) {
            ErrorReporter.report(throwable, "GeoFenceClient", "setGeoFenceListener");
        }
    }
}
