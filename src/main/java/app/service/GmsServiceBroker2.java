/*
 * Binder interface with three remote calls: ask for a service with a zzs request and an
 * ObjectWrapper callback, fetch zzq info for a zzn query, and check availability; each may fail
 * with RemoteException.
 */
package app.service;

import android.os.IInterface;
import android.os.RemoteException;

import app.ralredex.ObjectWrapper;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface GmsServiceBroker2 extends IInterface {
    boolean getService(zzs request, ObjectWrapper callback) throws RemoteException;

    zzq getServiceInfo(zzn query) throws RemoteException;

    boolean isAvailable() throws RemoteException;
}
