/*
 * Three callbacks on an IInterface, each taking an int status code; two also take an IBinder along
 * with either a Bundle or a zzi, and all three may throw RemoteException.
 */
package app.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.zzi;

public interface ServiceCallbacks extends IInterface {
    void notifyStatusWithBundle(int statusCode, @RecentlyNonNull Bundle bundle) throws RemoteException;

    void notifyConnectedWithBundle(int statusCode, @RecentlyNonNull IBinder service, @RecentlyNonNull Bundle bundle) throws RemoteException;

    void notifyConnectedWithAccount(int statusCode, IBinder service, zzi info) throws RemoteException;
}
