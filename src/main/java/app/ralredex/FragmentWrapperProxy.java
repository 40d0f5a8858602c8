package app.ralredex;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Client-side view of a FragmentWrapper in another process. FragmentWrapperStub.asInterface
 * creates it only when the binder has no local implementation.
 */
public final class FragmentWrapperProxy extends com.google.android.gms.internal.common.OooO00o_2 implements FragmentWrapper {
    public FragmentWrapperProxy(IBinder iBinder) {
        // The descriptor must stay identical to FragmentWrapperStub's, since both name the same
        // binder interface.
        super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }
    
    @Override
    public final ObjectWrapper getResources() throws RemoteException {
        throw null;
    }
    
    @Override
    public final ObjectWrapper getActivity() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isRetainInstance() throws RemoteException {
        throw null;
    }
    
    @Override
    public final int getId() throws RemoteException {
        throw null;
    }
    
    @Override
    public final FragmentWrapper getParentFragment() throws RemoteException {
        throw null;
    }
    
    @Override
    public final String getTag() throws RemoteException {
        throw null;
    }
    
    @Override
    public final void setHasOptionsMenu(boolean z) throws RemoteException {
        throw null;
    }
    
    @Override
    public final void setMenuVisibility(boolean z) throws RemoteException {
        throw null;
    }
    
    @Override
    public final FragmentWrapper getTargetFragment() throws RemoteException {
        throw null;
    }
    
    @Override
    public final void startActivityForResult(Intent intent, int i) throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isAdded() throws RemoteException {
        throw null;
    }
    
    @Override
    public final ObjectWrapper getView() throws RemoteException {
        throw null;
    }
    
    @Override
    public final int getTargetRequestCode() throws RemoteException {
        throw null;
    }
    
    @Override
    public final void setRetainInstance(boolean z) throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean getUserVisibleHint() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isInLayout() throws RemoteException {
        throw null;
    }
    
    @Override
    public final void setUserVisibleHint(boolean z) throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isRemoving() throws RemoteException {
        throw null;
    }
    
    @Override
    public final void registerForContextMenu(ObjectWrapper objectWrapper) throws RemoteException {
        throw null;
    }
    
    @Override
    public final void unregisterForContextMenu(ObjectWrapper objectWrapper) throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isResumed() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isDetached() throws RemoteException {
        throw null;
    }
    
    @Override
    public final void startActivity(Intent intent) throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isHidden() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isVisible() throws RemoteException {
        throw null;
    }
    
    @Override
    public final Bundle getArguments() throws RemoteException {
        throw null;
    }
}
