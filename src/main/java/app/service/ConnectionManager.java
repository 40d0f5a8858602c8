/*
 * Keeps one process-wide instance and turns each bind or unbind request into a ConnectionKey,
 * which it passes to the abstract bindWithRequest or unbindWithRequest that the concrete
 * ConnectionManager2 implements. Callers get that instance from getInstance, which creates it on
 * first use under lock. Overloads that take a ComponentName or a package name stamp the key with
 * clientVersion through getClientVersion on every call, so changing that static field affects
 * every key built afterwards.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

@MemberAnnotation
public abstract class ConnectionManager {

    /**
     * Monitor for creating the instance, so two first calls on different threads still produce a
     * single ConnectionManager2.
     */
    public static final Object lock = new Object();

    public static int clientVersion = 4225;
    public static ConnectionManager instance;

    @MemberAnnotation
    @RecentlyNonNull
    public static ConnectionManager getInstance(@RecentlyNonNull Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Passing the application context gives the shared instance a context tied to the
                // process rather than to whichever caller happened to arrive first.
                instance = new ConnectionManager2(context.getApplicationContext());
            }
        }
        return instance;
    }

    @MemberAnnotation
    public static int getClientVersion() {
        return clientVersion;
    }


    /**
     * Unlike the other overloads, the caller supplies the target package, the version and the
     * tracking flag instead of using the fixed package string and clientVersion.
     */
    public final void unbindServiceFromPackage(@RecentlyNonNull String packageName, @RecentlyNonNull String targetPackage, int clientVersion, @RecentlyNonNull ServiceConnection conn, @RecentlyNonNull String className, boolean allowTracking) {
        unbindWithRequest(new ConnectionKey(packageName, targetPackage, clientVersion, allowTracking), conn, className);
    }

    @MemberAnnotation
    public boolean bindService(@RecentlyNonNull ComponentName component, @RecentlyNonNull ServiceConnection conn, @RecentlyNonNull String className) {
        return bindWithRequest(new ConnectionKey(component, getClientVersion()), conn, className);
    }

    @MemberAnnotation
    public void unbindService(@RecentlyNonNull ComponentName component, @RecentlyNonNull ServiceConnection conn, @RecentlyNonNull String className) {
        unbindWithRequest(new ConnectionKey(component, getClientVersion()), conn, className);
    }

    @MemberAnnotation
    public boolean bindService(@RecentlyNonNull String packageName, @RecentlyNonNull ServiceConnection conn, @RecentlyNonNull String className) {
        // Package-name overloads always target the same fixed package string; the matching
        // unbindService overload builds its key from the same values, so pass it the same package
        // name.
        return bindWithRequest(new ConnectionKey(packageName, "com.google.android.gms", getClientVersion()), conn, className);
    }

    @MemberAnnotation
    public void unbindService(@RecentlyNonNull String packageName, @RecentlyNonNull ServiceConnection conn, @RecentlyNonNull String className) {
        unbindWithRequest(new ConnectionKey(packageName, "com.google.android.gms", getClientVersion()), conn, className);
    }

    public abstract boolean bindWithRequest(ConnectionKey connectionKey, ServiceConnection conn, String className);

    public abstract void unbindWithRequest(ConnectionKey connectionKey, ServiceConnection conn, String className);
}
