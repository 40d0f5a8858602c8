package app.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzi;

import java.util.ArrayList;

/**
 * Base of a client bound to a remote service. The service's answers arrive on a binder thread
 * (PostInitCallback) and are handed to this client's handler as ListenerProxy messages, delivered
 * there in order.
 */
public abstract class BaseClient {

    /** Told how a connection attempt ended; ConnectionResult.Oooo0oO means it succeeded. */
    public interface FailureNotifier {
        void notifyFailure(@NonNull ConnectionResult result);
    }

    public final FailureNotifier failureNotifier;
    public final Handler handler;
    public final Object lock = new Object();
    /** Proxies not yet delivered or unregistered. */
    public final ArrayList<ListenerProxy<?>> listenerProxies = new ArrayList<>();
    /** 1 disconnected, 4 connected. */
    public int state = 1;
    @Nullable
    public IInterface service;
    @Nullable
    public zzi connectionInfo;
    /** Set once a fallback to the local service has been made, so it is made at most once. */
    public boolean fellBack;
    public int fallbackCause;

    public BaseClient(@NonNull Looper looper, @NonNull FailureNotifier failureNotifier) {
        this.failureNotifier = failureNotifier;
        this.handler = new Handler(looper, message -> {
            if (message.obj instanceof ListenerProxy) {
                ((ListenerProxy<?>) message.obj).deliver();
                return true;
            }
            return false;
        });
    }

    /** The interface descriptor of the remote service. */
    @NonNull
    protected abstract String getServiceDescriptor();

    /** The client-side interface over the service's binder. */
    @Nullable
    protected abstract IInterface createServiceInterface(@NonNull IBinder binder);

    /** The action that starts the service locally, for a fallback; none by default. */
    @Nullable
    protected String getLocalStartServiceAction() {
        return null;
    }

    /** Whether a failed connection may fall back to the local service; off by default. */
    public boolean supportsFallback() {
        return false;
    }

    /** Called on the handler's thread when a connection attempt failed. */
    public void onConnectionFailed(@NonNull ConnectionResult result) {
    }

    /**
     * The service's answer to a getService call. A binder that speaks this client's interface
     * connects it; the outcome is then reported from the handler's thread.
     */
    public void onPostInitComplete(int statusCode, @Nullable IBinder binder, @Nullable Bundle bundle, int requestId) {
        if (statusCode == 0 && binder != null) {
            try {
                if (getServiceDescriptor().equals(binder.getInterfaceDescriptor())) {
                    setState(this, 4, createServiceInterface(binder));
                } else {
                    statusCode = 8;
                }
            } catch (RemoteException e) {
                statusCode = 8;
            }
        }
        ConnectionFailureHandler proxy = new ConnectionFailureHandler(this, statusCode, bundle);
        synchronized (listenerProxies) {
            listenerProxies.add(proxy);
        }
        handler.sendMessage(handler.obtainMessage(1, requestId, -1, proxy));
    }

    public static ArrayList<ListenerProxy<?>> getListenerProxies(BaseClient client) {
        return client.listenerProxies;
    }

    public static void setState(BaseClient client, int state, @Nullable IInterface service) {
        synchronized (client.lock) {
            client.state = state;
            client.service = service;
        }
    }

    public static void setConnectionInfo(BaseClient client, zzi connectionInfo) {
        client.connectionInfo = connectionInfo;
    }

    /**
     * A fallback is possible once, and only when the client names a local start action and its
     * service interface is present in this process.
     */
    public static boolean canFallBack(BaseClient client) {
        if (client.fellBack || TextUtils.isEmpty(client.getServiceDescriptor())
                || TextUtils.isEmpty(client.getLocalStartServiceAction())) {
            return false;
        }
        try {
            Class.forName(client.getServiceDescriptor());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Drops the remote connection and records the fallback with its cause. */
    public static void fallBack(BaseClient client, int cause) {
        client.fellBack = true;
        client.fallbackCause = cause;
        setState(client, 1, null);
    }
}
