/*
 * Calls a remote binder under the interface descriptor
 * com.google.android.gms.dynamite.IDynamiteLoaderV2, in the same pattern as DynamiteLoaderProxy.
 * Arguments go into a parcel from Oooo(), the parcel is passed with a number to Oooo0o, and a
 * wrapped binder is read back from the reply before it is recycled.
 */
package dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.OooO00o_2;

import app.ralredex.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends OooO00o_2 implements IInterface
{
    public DynamiteLoaderV2Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Writes the wrapper, module name, version and extra wrapper in that order and sends them with
     * 3.
     */
    public final ObjectWrapper createModuleContext(ObjectWrapper wrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, extraWrapper);
        Parcel reply = Oooo0o(3, parcel);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Argument layout is identical to createModuleContext; only the number, 2, differs, so
     * swapping the two methods changes which remote call runs.
     */
    public final ObjectWrapper createModuleContextAlt(ObjectWrapper wrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, wrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel, extraWrapper);
        Parcel reply = Oooo0o(2, parcel);
        ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

}
