/*
 * Defines the binder interface for driving a fragment over a binder, together with its server-side
 * stub. A caller holds a FragmentWrapper that asInterface resolves to either a local
 * implementation or a FragmentWrapperProxy. Proxy calls become numbered transactions that the
 * stub's Oooo0o decodes, runs against the concrete wrapper (AppFragmentWrapper or
 * SupportFragmentWrapper) and answers in a reply Parcel. Fragments and views travel as nested
 * binders, while Intents and Bundles are read back with Intent.CREATOR and Bundle.CREATOR. The
 * transaction numbers and argument orders here must stay in step with FragmentWrapperProxy.
 */
package app.ralredex;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/**
 * API for a wrapper around an instance of a fragment.
 * <p>
 * The supported methods here cover those exposed in
 * {@link androidx.fragment.app.Fragment} and the framework Fragment.
 */
public interface FragmentWrapper extends IInterface {
    /**
     * Every method declares RemoteException because a proxy implementation makes a binder call
     * that can fail. The local wrappers' overrides declare no such exception and cannot throw it.
     */
    @RecentlyNonNull
    ObjectWrapper getResources() throws RemoteException;
    
    @RecentlyNonNull
    ObjectWrapper getActivity() throws RemoteException;
    
    boolean isRetainInstance() throws RemoteException;
    
    int getId() throws RemoteException;
    
    /**
     * Null when the fragment has no parent. On the proxy side, a null binder in the reply becomes
     * null through asInterface.
     */
    @RecentlyNullable
    FragmentWrapper getParentFragment() throws RemoteException;
    
    @RecentlyNullable
    String getTag() throws RemoteException;
    
    void setHasOptionsMenu(boolean z) throws RemoteException;
    
    void setMenuVisibility(boolean z) throws RemoteException;
    
    @RecentlyNullable
    FragmentWrapper getTargetFragment() throws RemoteException;
    
    void startActivityForResult(@RecentlyNonNull Intent intent, int i) throws RemoteException;
    
    boolean isAdded() throws RemoteException;
    
    @RecentlyNonNull
    ObjectWrapper getView() throws RemoteException;
    
    int getTargetRequestCode() throws RemoteException;
    
    void setRetainInstance(boolean z) throws RemoteException;
    
    boolean getUserVisibleHint() throws RemoteException;
    
    boolean isInLayout() throws RemoteException;
    
    void setUserVisibleHint(boolean z) throws RemoteException;
    
    boolean isRemoving() throws RemoteException;
    
    void registerForContextMenu(@RecentlyNonNull ObjectWrapper objectWrapper) throws RemoteException;
    
    void unregisterForContextMenu(@RecentlyNonNull ObjectWrapper objectWrapper) throws RemoteException;
    
    boolean isResumed() throws RemoteException;
    
    boolean isDetached() throws RemoteException;
    
    void startActivity(@RecentlyNonNull Intent intent) throws RemoteException;
    
    boolean isHidden() throws RemoteException;
    
    boolean isVisible() throws RemoteException;
    
    @RecentlyNonNull
    Bundle getArguments() throws RemoteException;
    
    /**
     * The descriptor passed to super and the string asInterface looks up are the same and must
     * stay identical. asInterface only returns a local object when queryLocalInterface finds an
     * interface under that name.
     */
    abstract class FragmentWrapperStub extends com.google.android.gms.internal.common.OooO0O0 implements FragmentWrapper {
        public FragmentWrapperStub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }
        
        /**
         * A null binder yields null. A binder whose local interface is already a FragmentWrapper
         * is returned as that object, so callers in the same process skip parceling. Any other
         * binder is wrapped in a FragmentWrapperProxy.
         */
        @RecentlyNonNull
        public static FragmentWrapper asInterface(@RecentlyNonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            if (queryLocalInterface instanceof FragmentWrapper) {
                return (FragmentWrapper) queryLocalInterface;
            }
            return new FragmentWrapperProxy(binder);
        }
        
        @Override
        public final boolean Oooo0o(int i, @RecentlyNonNull Parcel parcel, @RecentlyNonNull Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case 2:
                    ObjectWrapper activity = getActivity();
                    parcel2.writeNoException();
                    // The proxy reads object results back with readStrongBinder, so each OooO0o
                    // write here must stay paired with that read on the other side.
                    com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, activity);
                    return true;
                case 3:
                    Bundle arguments = getArguments();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0o0(parcel2, arguments);
                    return true;
                case 4:
                    int id = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(id);
                    return true;
                case 5:
                    FragmentWrapper parentFragment = getParentFragment();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, parentFragment);
                    return true;
                case 6:
                    ObjectWrapper resources = getResources();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, resources);
                    return true;
                case 7:
                    boolean isRetainInstance = isRetainInstance();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, isRetainInstance);
                    return true;
                case 8:
                    String tag = getTag();
                    parcel2.writeNoException();
                    // The tag goes as a plain string, possibly null, and the proxy reads it with
                    // readString.
                    parcel2.writeString(tag);
                    return true;
                case 9:
                    FragmentWrapper targetFragment = getTargetFragment();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, targetFragment);
                    return true;
                case 10:
                    int targetRequestCode = getTargetRequestCode();
                    parcel2.writeNoException();
                    parcel2.writeInt(targetRequestCode);
                    return true;
                case 11:
                    boolean userVisibleHint = getUserVisibleHint();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, userVisibleHint);
                    return true;
                case 12:
                    ObjectWrapper view = getView();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0o(parcel2, view);
                    return true;
                case 13:
                    boolean isAdded = isAdded();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, isAdded);
                    return true;
                case 14:
                    boolean isDetached = isDetached();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, isDetached);
                    return true;
                case 15:
                    boolean isHidden = isHidden();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, isHidden);
                    return true;
                case 16:
                    boolean isInLayout = isInLayout();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, isInLayout);
                    return true;
                case 17:
                    boolean isRemoving = isRemoving();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, isRemoving);
                    return true;
                case 18:
                    boolean isResumed = isResumed();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, isResumed);
                    return true;
                case 19:
                    boolean isVisible = isVisible();
                    parcel2.writeNoException();
                    com.google.android.gms.internal.common.OooO0OO.OooO0O0(parcel2, isVisible);
                    return true;
                case 20:
                    // The argument arrives as a binder and is turned into an ObjectWrapper first.
                    // A binder from this process resolves to the local object, which the concrete
                    // wrapper then passes to ObjectWrappers.unwrap.
                    registerForContextMenu(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 21:
                    // Boolean arguments are read with OooO00o, the counterpart of the OooO0O0
                    // writes that the proxy's setters make.
                    setHasOptionsMenu(com.google.android.gms.internal.common.OooO0OO.OooO00o(parcel));
                    parcel2.writeNoException();
                    return true;
                case 22:
                    setMenuVisibility(com.google.android.gms.internal.common.OooO0OO.OooO00o(parcel));
                    parcel2.writeNoException();
                    return true;
                case 23:
                    setRetainInstance(com.google.android.gms.internal.common.OooO0OO.OooO00o(parcel));
                    parcel2.writeNoException();
                    return true;
                case 24:
                    setUserVisibleHint(com.google.android.gms.internal.common.OooO0OO.OooO00o(parcel));
                    parcel2.writeNoException();
                    return true;
                case 25:
                    startActivity(com.google.android.gms.internal.common.OooO0OO.OooO0OO(parcel, Intent.CREATOR));
                    parcel2.writeNoException();
                    return true;
                case 26:
                    // The argument order is fixed: the Intent is read first, then the request
                    // code, matching the proxy, which writes the Intent before writeInt. For
                    // example, an Intent sent with code 42 arrives as the Intent and then 42, and
                    // swapping the order on either side misreads the parcel.
                    startActivityForResult(com.google.android.gms.internal.common.OooO0OO.OooO0OO(parcel, Intent.CREATOR), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 27:
                    unregisterForContextMenu(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
    }
}
