/*
 * Service side of the ICertData binder interface. asInterface returns the local CertData when the
 * binder holds one and otherwise wraps the binder in CertDataProxy. Oooo0o maps incoming codes 1
 * and 2 to the abstract methods a subclass provides and writes their results into the reply
 * parcel.
 */
package app.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.OooO0O0;
import com.google.android.gms.internal.common.OooO0OO;

import app.ralredex.ObjectWrapper;

public abstract class CertDataStub extends OooO0O0 implements CertData {

    public static CertData asInterface(final IBinder binder) {
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        // A binder whose local interface is already a CertData is used directly, with no
        // parceling.
        if (queryLocalInterface instanceof CertData) {
            return (CertData) queryLocalInterface;
        }
        return new CertDataProxy(binder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean Oooo0o(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        if (n != 1) {
            if (n != 2) {
                // Codes other than 1 and 2 return false, so the transaction counts as unhandled.
                return false;
            }
            final int certificateCount = this.getCertificateCount();
            // The no-exception header is written first and the result follows it in the reply.
            parcel2.writeNoException();
            parcel2.writeInt(certificateCount);
            return true;
        } else {
            final ObjectWrapper certificateWrapper = this.getCertificateWrapper();
            parcel2.writeNoException();
            // For code 1 the wrapper goes into the reply through OooO0OO.OooO0o rather than as a
            // plain int.
            OooO0OO.OooO0o(parcel2, certificateWrapper);
            return true;
        }
    }
}
