/*
 * Receives binder transactions for the callback interface whose descriptor goes to the superclass,
 * and turns codes 1, 2 and 3 into calls on the abstract ServiceCallbacks methods that subclasses
 * supply. Each handled code reads its arguments from data, invokes one callback, then marks the
 * reply as free of exceptions.
 */
package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzi;
import com.google.android.gms.internal.common.OooO0O0;
import com.google.android.gms.internal.common.OooO0OO;

public abstract class GmsCallbacksStub extends OooO0O0 implements ServiceCallbacks {
    public GmsCallbacksStub() {
        // The descriptor passed here names the interface that incoming transactions are expected
        // to carry.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    // Dispatches transaction codes 1-3 to the matching callback; other codes are not handled
    @Override
    public final boolean Oooo0o(int what, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    return false;
                }
                // Arguments are read in the order the sender wrote them: an int, a binder, then a
                // zzi parcelable; reading them in another order would misread the parcel.
                notifyConnectedWithAccount(data.readInt(), data.readStrongBinder(), OooO0OO.OooO0OO(data, zzi.CREATOR));
                reply.writeNoException();
                return true;
            }
            notifyStatusWithBundle(data.readInt(), OooO0OO.OooO0OO(data, Bundle.CREATOR));
            reply.writeNoException();
            return true;
        }
        notifyConnectedWithBundle(data.readInt(), data.readStrongBinder(), OooO0OO.OooO0OO(data, Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }
}
