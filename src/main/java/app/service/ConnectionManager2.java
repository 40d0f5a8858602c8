/*
 * Shares service bindings among callers. bindWithRequest and unbindWithRequest keep one
 * ServiceConnectionImpl per ConnectionKey in a map and add or remove ServiceConnections under it
 * while holding the map's monitor. When a binding's last connection leaves, a delayed message on
 * the main-thread handler releases it, unless a new bind for the same key removes that message
 * first. The static accessors give the map, lock, context, handler, tracker and retry delay to the
 * code that handles those messages.
 */
package app.service;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import java.util.HashMap;

import gms.common.stats.ConnectionTracker;

/**
 * The ConnectionManager that ConnectionManager.getInstance hands out. Each ConnectionKey gets one
 * ServiceConnectionImpl, shared by every ServiceConnection bound under that key. A binding that
 * loses its last connection is released after idleReleaseDelay; a bind that gets no callback within
 * retryDelay is reported disconnected (see SupervisorCallback).
 */
public final class ConnectionManager2 extends ConnectionManager {
    /**
     * This map is also the lock for every change to it and to the connections it holds; getLock
     * returns this same object.
     */
    public final HashMap<ConnectionKey, ServiceConnectionImpl> connectionMap = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final ConnectionTracker connectionTracker;
    /**
     * Both delays are in milliseconds: 5000 is five seconds to wait for a bind callback, and
     * 300000 is five minutes before an idle binding is released.
     */
    public final long retryDelay = 5000L;
    public final long idleReleaseDelay = 300000L;

    public ConnectionManager2(Context context) {
        this.context = context.getApplicationContext();
        // The handler runs on the main looper, so release and timeout messages are handled on that
        // thread.
        this.handler = new Handler(context.getMainLooper(), new SupervisorCallback(this, null));
        this.connectionTracker = ConnectionTracker.getInstance();
    }

    public static HashMap<ConnectionKey, ServiceConnectionImpl> getConnectionMap(ConnectionManager2 manager) {
        return manager.connectionMap;
    }

    /** The lock that guards the connection map and the connections in it. */
    public static Object getLock(ConnectionManager2 manager) {
        return manager.connectionMap;
    }

    public static Context getContext(ConnectionManager2 manager) {
        return manager.context;
    }

    public static Handler getHandler(ConnectionManager2 manager) {
        return manager.handler;
    }

    public static ConnectionTracker getConnectionTracker(ConnectionManager2 manager) {
        return manager.connectionTracker;
    }

    public static long getRetryDelay(ConnectionManager2 manager) {
        return manager.retryDelay;
    }

    @Override
    public final boolean bindWithRequest(ConnectionKey connectionKey, ServiceConnection conn, String className) {
        Preconditions.checkNotNull(conn, "ServiceConnection must not be null");
        synchronized (connectionMap) {
            ServiceConnectionImpl connection = connectionMap.get(connectionKey);
            // Only a key missing from the map gets a new binding and map entry; every later bind
            // under the key reuses that entry.
            if (connection == null) {
                connection = new ServiceConnectionImpl(this, connectionKey);
                connection.addConnection(conn, conn, className);
                connection.bindService(className);
                connectionMap.put(connectionKey, connection);
            } else {
                // A pending release of this binding is called off now that it has a user again.
                handler.removeMessages(0, connectionKey);
                // The same ServiceConnection bound twice under one key is refused, not counted
                // twice.
                if (connection.containsConnection(conn)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + connectionKey);
                }
                connection.addConnection(conn, conn, className);
                int state = connection.getState();
                if (state == 1) {
                    // Already connected: the new connection is told at once.
                    conn.onServiceConnected(connection.getComponentName(), connection.getBinder());
                } else if (state == 2) {
                    // In state 2 the service is bound again for the waiting connections; any other
                    // state only adds the connection.
                    connection.bindService(className);
                }
            }
            // The result tells whether the shared binding is bound, not whether this connection
            // has been called yet.
            return connection.isBound();
        }
    }

    @Override
    public final void unbindWithRequest(ConnectionKey connectionKey, ServiceConnection conn, String className) {
        Preconditions.checkNotNull(conn, "ServiceConnection must not be null");
        synchronized (connectionMap) {
            ServiceConnectionImpl connection = connectionMap.get(connectionKey);
            if (connection == null) {
                // Unbinding a key that is not in the map throws instead of being ignored.
                throw new IllegalStateException("Nonexistent connection status for service config: " + connectionKey);
            }
            if (!connection.containsConnection(conn)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + connectionKey);
            }
            connection.removeConnection(conn, className);
            if (connection.hasNoConnections()) {
                // Example: the last connection leaves at time t. A bind under this key before t
                // plus 300000 ms removes message 0 and reuses the binding; otherwise the message
                // is delivered and SupervisorCallback handles the release.
                handler.sendMessageDelayed(handler.obtainMessage(0, connectionKey), idleReleaseDelay);
            }
        }
    }
}
