/*
 * Client side of the FragmentWrapper interface, used when FragmentWrapperStub.asInterface finds no
 * local object for a binder. Each getter takes a Parcel from Oooo(), sends it with Oooo0o under
 * the getter's transaction code, reads its single result from the returned reply and recycles that
 * reply. Each setter or action writes its arguments into the Parcel and sends it with Oooo0oo,
 * reading nothing back. Nested fragments and objects come back as binders and are resolved again
 * through the matching asInterface.
 */
package app.ralredex;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Constructed with the same descriptor string the stub uses. Keep the two identical so both sides
 * of a transaction agree on the interface name.
 */
public final class FragmentWrapperProxy extends com.google.android.gms.internal.common.OooO00o_2 implements FragmentWrapper {
    public FragmentWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    // Each call sends the transaction code that FragmentWrapperStub dispatches on, with its
    // arguments and reply in the order the stub reads and writes them.
    
    @Override
    public final ObjectWrapper getResources() throws RemoteException {
        // Transaction 6 maps to getResources in the stub's switch. The result is read before
        // recycle, because a recycled Parcel may be reused and must not be read afterwards.
        final Parcel reply = Oooo0o(6, Oooo());
        final ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    
    @Override
    public final ObjectWrapper getActivity() throws RemoteException {
        final Parcel reply = Oooo0o(2, Oooo());
        final ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    
    @Override
    public final boolean isRetainInstance() throws RemoteException {
        final Parcel reply = Oooo0o(7, Oooo());
        // Boolean replies are decoded with OooO00o to pair with the stub's OooO0O0 write.
        final boolean result = com.google.android.gms.internal.common.OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final int getId() throws RemoteException {
        final Parcel reply = Oooo0o(4, Oooo());
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }
    
    @Override
    public final FragmentWrapper getParentFragment() throws RemoteException {
        final Parcel reply = Oooo0o(5, Oooo());
        // A null binder in the reply yields null, which is how a fragment without a parent comes
        // back. A non-null binder becomes another proxy unless its interface is local.
        final FragmentWrapper result = FragmentWrapper.FragmentWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    
    @Override
    public final String getTag() throws RemoteException {
        final Parcel reply = Oooo0o(8, Oooo());
        // readString matches the stub's writeString and may yield null for an untagged fragment.
        final String result = reply.readString();
        reply.recycle();
        return result;
    }
    
    @Override
    public final void setHasOptionsMenu(boolean z) throws RemoteException {
        // Setters build only the data Parcel and call Oooo0oo. No reply is read here, so this
        // method recycles nothing.
        final Parcel data = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0O0(data, z);
        Oooo0oo(21, data);
    }
    
    @Override
    public final void setMenuVisibility(boolean z) throws RemoteException {
        final Parcel data = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0O0(data, z);
        Oooo0oo(22, data);
    }
    
    @Override
    public final FragmentWrapper getTargetFragment() throws RemoteException {
        final Parcel reply = Oooo0o(9, Oooo());
        final FragmentWrapper result = FragmentWrapper.FragmentWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    
    @Override
    public final void startActivityForResult(Intent intent, int i) throws RemoteException {
        final Parcel data = Oooo();
        // The Intent is written before the request code because the stub reads the Intent first
        // and then calls readInt. For example, code 42 goes last, after the parcelled Intent.
        com.google.android.gms.internal.common.OooO0OO.OooO0Oo(data, intent);
        data.writeInt(i);
        Oooo0oo(26, data);
    }
    
    @Override
    public final boolean isAdded() throws RemoteException {
        final Parcel reply = Oooo0o(13, Oooo());
        final boolean result = com.google.android.gms.internal.common.OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final ObjectWrapper getView() throws RemoteException {
        final Parcel reply = Oooo0o(12, Oooo());
        final ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    
    @Override
    public final int getTargetRequestCode() throws RemoteException {
        final Parcel reply = Oooo0o(10, Oooo());
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }
    
    @Override
    public final void setRetainInstance(boolean z) throws RemoteException {
        final Parcel data = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0O0(data, z);
        Oooo0oo(23, data);
    }
    
    @Override
    public final boolean getUserVisibleHint() throws RemoteException {
        final Parcel reply = Oooo0o(11, Oooo());
        final boolean result = com.google.android.gms.internal.common.OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final boolean isInLayout() throws RemoteException {
        final Parcel reply = Oooo0o(16, Oooo());
        final boolean result = com.google.android.gms.internal.common.OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final void setUserVisibleHint(boolean z) throws RemoteException {
        final Parcel data = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0O0(data, z);
        Oooo0oo(24, data);
    }
    
    @Override
    public final boolean isRemoving() throws RemoteException {
        final Parcel reply = Oooo0o(17, Oooo());
        final boolean result = com.google.android.gms.internal.common.OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final void registerForContextMenu(ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel data = Oooo();
        // The ObjectWrapper is written with OooO0o, and the stub reads it back with
        // readStrongBinder and asInterface.
        com.google.android.gms.internal.common.OooO0OO.OooO0o(data, objectWrapper);
        Oooo0oo(20, data);
    }
    
    @Override
    public final void unregisterForContextMenu(ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel data = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0o(data, objectWrapper);
        Oooo0oo(27, data);
    }
    
    @Override
    public final boolean isResumed() throws RemoteException {
        final Parcel reply = Oooo0o(18, Oooo());
        final boolean result = com.google.android.gms.internal.common.OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final boolean isDetached() throws RemoteException {
        final Parcel reply = Oooo0o(14, Oooo());
        final boolean result = com.google.android.gms.internal.common.OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final void startActivity(Intent intent) throws RemoteException {
        final Parcel data = Oooo();
        com.google.android.gms.internal.common.OooO0OO.OooO0Oo(data, intent);
        Oooo0oo(25, data);
    }
    
    @Override
    public final boolean isHidden() throws RemoteException {
        final Parcel reply = Oooo0o(15, Oooo());
        final boolean result = com.google.android.gms.internal.common.OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final boolean isVisible() throws RemoteException {
        final Parcel reply = Oooo0o(19, Oooo());
        final boolean result = com.google.android.gms.internal.common.OooO0OO.OooO00o(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final Bundle getArguments() throws RemoteException {
        final Parcel reply = Oooo0o(3, Oooo());
        // The arguments come back as a Parcelable read with Bundle.CREATOR rather than as a
        // binder, so the caller receives a new Bundle built from the reply.
        final Bundle result = com.google.android.gms.internal.common.OooO0OO.OooO0OO(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
