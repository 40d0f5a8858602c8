/*
 * Client side of the ICertData binder interface. Each call builds its request with Oooo() and
 * sends it through Oooo0o with a transaction code. It then reads one value from the reply and
 * recycles the reply parcel before returning.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.OooO00o_2;

import app.ralredex.ObjectWrapper;

public final class CertDataProxy extends OooO00o_2 implements CertData
{
    public CertDataProxy(IBinder iBinder) {
        super(iBinder,"com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final ObjectWrapper getCertificateWrapper() throws RemoteException {
        // Code 1 sends no arguments; the reply carries a strong binder that ObjectWrapperStub
        // turns back into a wrapper.
        final Parcel reply = this.Oooo0o(1, this.Oooo());
        final ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getCertificateCount() throws RemoteException {
        // Code 2 is the one CertDataStub answers by writing the int count.
        final Parcel reply = this.Oooo0o(2, this.Oooo());
        final int count = reply.readInt();
        reply.recycle();
        return count;
    }
}
