/*
 * Wraps one bound service for a ConnectionManager2 and fans its callbacks out to the connections
 * stored in connectedServices. bindService starts the binding and, on success, posts a delayed
 * handler message with what 1 and the ConnectionKey as object. onServiceConnected,
 * onServiceDisconnected and unbindService2 each remove that same message. The connection callbacks
 * run under the manager's lock, store the binder and component name, and notify every stored
 * connection.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A single service binding shared by several client connections. Tracks the binding state,
 * posts a timeout message on the manager's handler while binding, and forwards connect and
 * disconnect events to every registered connection.
 */
public final class ServiceConnectionImpl implements ServiceConnection, Marker {
    public final ConnectionManager2 manager;
    public final ConnectionKey connectionInfo;
    @Nullable
    public IBinder binder;
    public ComponentName componentName;
    public boolean bound;
    /**
     * Set to 3 when binding starts and to 1 after onServiceConnected has notified the connections.
     * It is 2 initially, when binding fails, on unbind and on disconnect.
     */
    public int connectionState;
    /**
     * Keys identify callers for containsConnection and removeConnection; only the values receive
     * connect and disconnect callbacks. Adding an existing key replaces its value.
     */
    public final Map<ServiceConnection, ServiceConnection> connectedServices;


    @Nullable
    public final IBinder getBinder() {
        return this.binder;
    }

    public final void bindService(String str) {
        this.connectionState = 3;
        boolean bindServiceResult = ConnectionManager2.getConnectionTracker(manager)
                .bindWithTracking(ConnectionManager2.getContext(manager), str, connectionInfo.getIntent(ConnectionManager2.getContext(manager)), this, connectionInfo.getFlags());
        this.bound = bindServiceResult;
        if (bindServiceResult) {
            Message obtainMessage = ConnectionManager2.getHandler(manager).obtainMessage(1, connectionInfo);
            ConnectionManager2.getHandler(manager).sendMessageDelayed(obtainMessage, ConnectionManager2.getRetryDelay(manager));
            return;
        }
        // On failure the state returns to 2 and an unbind is still attempted; an
        // IllegalArgumentException from it is ignored.
        this.connectionState = 2;
        try {
            ConnectionManager2.getConnectionTracker(manager).unbindService(ConnectionManager2.getContext(manager), this);
        } catch (IllegalArgumentException unused) {
            // the service was not bound
        }
    }

    public final void unbindService2(String str) {
        // Removing the pending message first keeps it from being delivered for a binding that is
        // being torn down.
        ConnectionManager2.getHandler(manager).removeMessages(1, connectionInfo);
        ConnectionManager2.getConnectionTracker(manager).unbindService(ConnectionManager2.getContext(manager), this);
        this.bound = false;
        this.connectionState = 2;
    }

    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String str) {
        this.connectedServices.put(serviceConnection, serviceConnection2);
    }

    public final void removeConnection(ServiceConnection serviceConnection, String str) {
        this.connectedServices.remove(serviceConnection);
    }

    public final int getState() {
        return this.connectionState;
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final boolean containsConnection(ServiceConnection serviceConnection) {
        return this.connectedServices.containsKey(serviceConnection);
    }

    public final boolean hasNoConnections() {
        return this.connectedServices.isEmpty();
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object lock = ConnectionManager2.getLock(manager);
        synchronized (lock) {
            ConnectionManager2.getHandler(manager).removeMessages(1, connectionInfo);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection onServiceConnected : this.connectedServices.values()) {
                onServiceConnected.onServiceConnected(componentName, iBinder);
            }
            // The state becomes 1 only after every connection has been notified, so a callback
            // running inside the loop still sees the earlier state.
            this.connectionState = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        Object lock = ConnectionManager2.getLock(manager);
        synchronized (lock) {
            ConnectionManager2.getHandler(manager).removeMessages(1, connectionInfo);
            this.binder = null;
            // The component name is kept on disconnect while binder becomes null, so getBinder
            // returns null until the next connect.
            this.componentName = componentName;
            for (ServiceConnection onServiceDisconnected : this.connectedServices.values()) {
                onServiceDisconnected.onServiceDisconnected(componentName);
            }
            this.connectionState = 2;
        }
    }

    public ServiceConnectionImpl(ConnectionManager2 connectionManager, ConnectionKey connectionKey) {
        this.manager = connectionManager;
        this.connectionInfo = connectionKey;
        this.connectedServices = new HashMap<>();
        // A new instance starts in state 2 with bound false and no connections.
        this.connectionState = 2;
    }
}
