package app.service;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Binder interface of the service broker: asks for a service, whose binder comes back through
 * the given callbacks.
 */
public interface GmsServiceBroker extends IInterface {
    void getService(ServiceCallbacks serviceCallbacks, @Nullable GetServiceRequest getServiceRequest) throws RemoteException;
}
