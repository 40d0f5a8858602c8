/*
 * Client side of the IGoogleCertificatesApi binder interface, implementing GmsServiceBroker2 with
 * three calls on codes 7, 5 and 6. Each call builds request data with Oooo() and writes any
 * arguments through OooO0OO helpers. It then sends the data with Oooo0o, decodes one result from
 * the reply and recycles the reply before returning.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.common.OooO00o_2;
import com.google.android.gms.internal.common.OooO0OO;

import app.ralredex.ObjectWrapper;

public final class GoogleCertificatesProxy extends OooO00o_2 implements GmsServiceBroker2 {
    public GoogleCertificatesProxy(final IBinder iBinder) {
        super(iBinder,"com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean isAvailable() throws RemoteException {
        // Code 7 sends no arguments, and OooO0OO.OooO00o decodes the reply as a boolean.
        final Parcel reply = this.Oooo0o(7, this.Oooo());
        final boolean available = OooO0OO.OooO00o(reply);
        reply.recycle();
        return available;
    }

    @Override
    public final boolean getService(final zzs query, final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel data = this.Oooo();
        // The query is written first and the wrapper second; the service reads them in that order.
        OooO0OO.OooO0Oo(data, query);
        OooO0OO.OooO0o(data, objectWrapper);
        final Parcel reply = this.Oooo0o(5, data);
        final boolean result = OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final zzq getServiceInfo(final zzn query) throws RemoteException {
        final Parcel data = this.Oooo();
        OooO0OO.OooO0Oo(data, query);
        final Parcel reply = this.Oooo0o(6, data);
        // The reply value is rebuilt through zzq.CREATOR before the parcel is recycled.
        final zzq result = OooO0OO.OooO0OO(reply, zzq.CREATOR);
        reply.recycle();
        return result;
    }
}
