/*
 * Client side of the IGmsCallbacks binder interface. Each method writes its arguments into a
 * parcel from Oooo() in a fixed order and hands it to Oooo0oo with its own code: 1, 2 or 3. No
 * reply is read, so nothing is returned. The receiving side has to read the fields in exactly this
 * order.
 */
package app.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzi;
import com.google.android.gms.internal.common.OooO00o_2;
import com.google.android.gms.internal.common.OooO0OO;

public final class GmsCallbacksProxy extends OooO00o_2 implements ServiceCallbacks {
    public GmsCallbacksProxy(IBinder iBinder) {
        super(iBinder,"com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void notifyConnectedWithBundle(final int i, final IBinder iBinder, final Bundle bundle) throws RemoteException {
        final Parcel parcel = this.Oooo();
        // Code 1 writes the int, then the binder, then the bundle through OooO0OO.OooO0Oo;
        // changing this order changes what the receiver decodes.
        parcel.writeInt(i);
        parcel.writeStrongBinder(iBinder);
        OooO0OO.OooO0Oo(parcel, bundle);
        this.Oooo0oo(1, parcel);

    }

    @Override
    public final void notifyStatusWithBundle(final int n, final Bundle bundle) throws RemoteException {
        final Parcel parcel = this.Oooo();
        parcel.writeInt(n);
        OooO0OO.OooO0Oo(parcel, bundle);
        // Code 2 is the status call.
        this.Oooo0oo(2, parcel);
    }

    @Override
    public final void notifyConnectedWithAccount(final int n, final IBinder binder, final zzi info) throws RemoteException {
        final Parcel parcel = this.Oooo();
        // Same order as code 1, with the connection info in place of the bundle.
        parcel.writeInt(n);
        parcel.writeStrongBinder(binder);
        OooO0OO.OooO0Oo(parcel, info);
        // Code 3 is what tells this call apart from code 1, which starts with the same two fields.
        this.Oooo0oo(3, parcel);
    }
}
