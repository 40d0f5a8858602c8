/*
 * Base class for a local IGoogleCertificatesApi service. asInterface turns a binder into a
 * GmsServiceBroker2: it reuses an object in the same process or wraps a remote binder in
 * GoogleCertificatesProxy.
 */
package app.service;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.OooO0O0;

public abstract class GoogleCertificatesStub extends OooO0O0 implements GmsServiceBroker2 {
    public static GmsServiceBroker2 asInterface(final IBinder binder) {
        // A null binder gives null rather than a proxy around nothing.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof GmsServiceBroker2) {
            return (GmsServiceBroker2) queryLocalInterface;
        }
        return new GoogleCertificatesProxy(binder);
    }

    protected GoogleCertificatesStub() {
        super("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
