/*
 * Client side of the IGmsServiceBroker binder interface, with one call, getService, sent as
 * transaction 46 on the wrapped binder. It writes the interface token, the callbacks binder and an
 * optional request. It then waits for the reply and rethrows any exception the remote side
 * reported.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class ServiceBrokerProxy implements GmsServiceBroker {
    public final IBinder remote;

    public ServiceBrokerProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void getService(final ServiceCallbacks serviceCallbacks, @Nullable final GetServiceRequest getServiceRequest) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A null callbacks object is sent as a null binder.
            IBinder callbacksBinder = null;
            if (serviceCallbacks != null) {
                callbacksBinder = serviceCallbacks.asBinder();
            }
            data.writeStrongBinder(callbacksBinder);
            if (getServiceRequest != null) {
                // The flag 1 or 0 tells the reader whether a request follows; with 0 nothing more
                // is written.
                data.writeInt(1);
                GetServiceRequestCreator.writeGetServiceRequest(getServiceRequest, data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(46, data, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled in finally, even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
