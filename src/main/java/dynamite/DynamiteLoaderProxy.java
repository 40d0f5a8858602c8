/*
 * Calls a remote binder under the interface descriptor
 * com.google.android.gms.dynamite.IDynamiteLoader. Each method takes a parcel from Oooo(), writes
 * its arguments into it, and passes a fixed number with the parcel to Oooo0o. It then reads one
 * result from the returned reply and recycles the reply. Wrapper arguments go through
 * OooO0OO.OooO0o and booleans through OooO0O0. Returned binders are turned back into wrappers by
 * ObjectWrapperStub.asInterface.
 */
package dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.OooO00o_2;

import app.ralredex.ObjectWrapper;

public final class DynamiteLoaderProxy extends OooO00o_2 implements IInterface
{
    public DynamiteLoaderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Same arguments in the same order as getModuleVersion, but sent with 5 instead of 3. The
     * order of the writes is the order the other end reads them, so it must not change.
     */
    public final int getModuleVersionV2(ObjectWrapper wrapper, String moduleName, boolean flag) throws RemoteException {
        Parcel parcel = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, wrapper);
        parcel.writeString(moduleName);
        com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel, flag);
        Parcel reply = Oooo0o(5, parcel);
        // The int is read before recycle, because a recycled parcel may be handed out again from
        // the pool.
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final int getModuleVersion(ObjectWrapper wrapper, String moduleName, boolean flag) throws RemoteException {
        Parcel parcel = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, wrapper);
        parcel.writeString(moduleName);
        com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel, flag);
        Parcel reply = Oooo0o(3, parcel);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * createModuleContext and loadModule write identical arguments and differ only in the number
     * passed, 2 versus 4.
     */
    public final ObjectWrapper createModuleContext(ObjectWrapper wrapper, String moduleName, int version) throws RemoteException {
        Parcel parcel = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        Parcel reply = Oooo0o(2, parcel);
        // The reply carries a strong binder, which asInterface wraps, so callers get an
        // ObjectWrapper rather than a raw IBinder.
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final ObjectWrapper loadModule(ObjectWrapper wrapper, String moduleName, int version) throws RemoteException {
        Parcel parcel = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        Parcel reply = Oooo0o(4, parcel);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Takes no arguments, so the empty parcel from Oooo() is sent directly with 6, and the int in
     * the reply is returned.
     */
    public final int getLocalVersion() throws RemoteException {
        Parcel reply = Oooo0o(6, Oooo());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Same layout as createModuleContext plus a second wrapper written after the version, sent
     * with 8.
     */
    public final ObjectWrapper createModuleContextWithExtra(ObjectWrapper wrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, extraWrapper);
        Parcel reply = Oooo0o(8, parcel);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Writes a boolean flag and a long timeout where the other loading calls write an int version,
     * and sends them with 7.
     */
    public final ObjectWrapper loadModuleWithTimeout(ObjectWrapper wrapper, String moduleName, boolean flag, long timeout) throws RemoteException {
        Parcel parcel = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, wrapper);
        parcel.writeString(moduleName);
        com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel, flag);
        parcel.writeLong(timeout);
        Parcel reply = Oooo0o(7, parcel);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

}
