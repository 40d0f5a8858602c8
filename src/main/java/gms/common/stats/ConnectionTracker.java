/*
 * Binds and unbinds Android services while remembering which connections it bound. bindService and
 * bindWithTracking both go through bindInternal, which refuses a stopped target package, records
 * each non-Marker connection in connectionMap before binding and removes it again if binding fails
 * or throws. unbindService looks a tracked connection up, unbinds it and drops the entry. One
 * shared instance is created lazily under LOCK.
 */
package gms.common.stats;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import annotations.MemberAnnotation;

import app.service.Preconditions;
import app.service.Marker;

import packages.PackageHelperProvider;

import annotations2.KeepMarker;

@MemberAnnotation
public class ConnectionTracker {
    @Nullable
    public static volatile ConnectionTracker instance;
    /**
     * LOCK only guards the creation of instance in getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * Each tracked connection maps to itself; an entry lives from a successful bind until
     * unbindService removes it, and Marker connections never appear here.
     */
    @RecentlyNonNull
    @KeepMarker
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> connectionMap = new ConcurrentHashMap<>();

    @RecentlyNonNull
    @MemberAnnotation
    public static ConnectionTracker getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first read skip the lock
        // once an instance is published, and the second check stops two threads from each creating
        // one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    @SuppressLint("UntrackedBindService")
    @MemberAnnotation
    public void unbindSafely(@RecentlyNonNull Context context, @RecentlyNonNull ServiceConnection serviceConnection) {
        // Any IllegalArgumentException escaping unbindService is ignored here.
        try {
            unbindService(context, serviceConnection);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @SuppressLint("UntrackedBindService")
    public static void unbindQuietly(Context context, ServiceConnection serviceConnection) {
        // Unbinding a connection that is not bound makes Android throw IllegalArgumentException;
        // swallowing these errors lets a connection be unbound twice without failing.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    /**
     * Connections implementing Marker bypass connectionMap in both binding and unbinding.
     */
    public static boolean isNotMonitored(ServiceConnection serviceConnection) {
        return !(serviceConnection instanceof Marker);
    }

    @MemberAnnotation
    public boolean bindService(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent, @RecentlyNonNull ServiceConnection serviceConnection, int flags) {
        // The context's class name becomes callerName, which bindInternal only puts into the
        // duplicate-binding message.
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, flags, true);
    }

    @SuppressLint("UntrackedBindService")
    @MemberAnnotation
    public void unbindService(@RecentlyNonNull Context context, @RecentlyNonNull ServiceConnection serviceConnection) {
        // For a tracked connection the stored value is unbound, and the finally block drops the
        // entry even if the unbind throws something unbindQuietly does not catch.
        if (isNotMonitored(serviceConnection) && this.connectionMap.containsKey(serviceConnection)) {
            try {
                unbindQuietly(context, this.connectionMap.get(serviceConnection));
                return;
            } finally {
                this.connectionMap.remove(serviceConnection);
            }
        }
        // Marker connections and connections that were never tracked are unbound directly.
        unbindQuietly(context, serviceConnection);
    }

    public final boolean bindWithTracking(@RecentlyNonNull Context context, @RecentlyNonNull String callerName, @RecentlyNonNull Intent intent, @RecentlyNonNull ServiceConnection serviceConnection, int flags) {
        return bindInternal(context, callerName, intent, serviceConnection, flags, true);
    }

    @SuppressLint({"UntrackedBindService"})
    public final boolean bindInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, boolean track) {
        ComponentName component = intent.getComponent();
        // Only an intent with an explicit component gets the stopped-package check; implicit
        // intents go straight to binding.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // If the package is not installed, NameNotFoundException is ignored and binding still
            // goes ahead, leaving the outcome to bindService.
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED: do not bind to a stopped package
                if ((PackageHelperProvider.getPackageHelper(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (isNotMonitored(serviceConnection)) {
            // Registering before the bind lets both failure paths roll back with remove(key,
            // value), which deletes the entry only while it still maps to this connection.
            ServiceConnection existing = this.connectionMap.putIfAbsent(serviceConnection, serviceConnection);
            if (!(existing == null || serviceConnection == existing)) {
                // The message is built but not used
                String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName,
                        intent.getAction());
            }
            try {
                if (!context.bindService(intent, serviceConnection, flags)) {
                    // A bind that returns false leaves no entry behind, so a later unbindService
                    // on this connection unbinds it directly.
                    this.connectionMap.remove(serviceConnection, serviceConnection);
                    return false;
                }
            } catch (Throwable throwable) {
                // After removing the entry, the original error is rethrown so the caller still
                // sees it.
                this.connectionMap.remove(serviceConnection, serviceConnection);
                throw throwable;
            }
        } else {
            if (!context.bindService(intent, serviceConnection, flags)) {
                return false;
            }
        }
        return true;
    }
}
