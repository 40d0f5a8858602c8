/*
 * Stand-in for Play services' obfuscated binder stub base (no served artifact has it under this
 * name): a Binder registered under its descriptor that hands each checked call to Oooo0o.
 */
package com.google.android.gms.internal.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class OooO0O0 extends Binder implements IInterface {

    public OooO0O0(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one transaction; false means the code is not handled. */
    public boolean Oooo0o(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return Oooo0o(code, data, reply, flags);
    }
}
