/*
 * Handles supervisor messages for service connections kept in ConnectionManager2's connection map,
 * each keyed by the ConnectionKey in message.obj. Message 0 removes a connection that has no
 * users, unbinding it first if it is still bound. Message 1 reports a connection still in state 3
 * as disconnected. Both run while holding the map's lock, and any other message is left unhandled.
 */
package app.service;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

public final class SupervisorCallback implements Handler.Callback {

    public final ConnectionManager2 supervisor;

    public SupervisorCallback(final ConnectionManager2 supervisor, @SuppressWarnings("unused") final SupervisorCallbackAccess access) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        final int what = message.what;
        if (what == 0) {
            // The map itself is the lock, so lookup, unbind and removal happen as one step for
            // anyone else using the map.
            synchronized (ConnectionManager2.getConnectionMap(this.supervisor)) {
                final ConnectionKey connectionKey = (ConnectionKey) message.obj;
                final ServiceConnectionImpl serviceConnection = (ServiceConnectionImpl) ConnectionManager2.getConnectionMap(this.supervisor).get(connectionKey);
                // A connection that is missing or still has users is left in place.
                if (serviceConnection != null && serviceConnection.hasNoConnections()) {
                    if (serviceConnection.isBound()) {
                        serviceConnection.unbindService2("GmsClientSupervisor");
                    }
                    ConnectionManager2.getConnectionMap(this.supervisor).remove(connectionKey);
                }
                return true;
            }
        }
        // Any code other than 0 and 1 returns false, so the Handler treats the message as
        // unhandled.
        if (what != 1) {
            return false;
        }
        synchronized (ConnectionManager2.getConnectionMap(this.supervisor)) {
            final ConnectionKey connectionKey2 = (ConnectionKey) message.obj;
            final ServiceConnectionImpl serviceConnection2 = (ServiceConnectionImpl) ConnectionManager2.getConnectionMap(this.supervisor).get(connectionKey2);
            // Only a connection in state 3 at this point is disconnected; any other state is left
            // as it is.
            if (serviceConnection2 != null && serviceConnection2.getState() == 3) {
                final String value = String.valueOf(connectionKey2);
                new StringBuilder(47 + value.length()).append("Timeout waiting for ServiceConnection callback ").append(value);
                new Exception();
                // The disconnect needs a ComponentName. It tries the connection's own first, then
                // the key's, then builds one from the key's package name with the class name
                // unknown.
                ComponentName componentName = serviceConnection2.getComponentName();
                if (componentName == null) {
                    componentName = connectionKey2.getComponentName();
                }
                if (componentName == null) {
                    final String packageName = connectionKey2.getPackageName();
                    Preconditions.checkNotNull(packageName);
                    componentName = new ComponentName(packageName, "unknown");
                }
                serviceConnection2.onServiceDisconnected(componentName);
            }
            // Message 1 is reported as handled whether or not a connection was found.
            return true;
        }
    }
}
