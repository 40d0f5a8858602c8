/*
 * Client-side proxy for IAccountAccessor that sends transaction 2 over the wrapped IBinder and
 * reads the Account from the reply.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OooO0OO extends com.google.android.gms.internal.common.OooO00o_2 implements IAccountAccessor {
    public OooO0OO(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account OooO00o() throws RemoteException {
        // Oooo() supplies the request parcel; transaction 2 is the one the stub answers with the
        // account.
        Parcel parcel = Oooo0o(2, Oooo());
        Account account = com.google.android.gms.internal.common.OooO0OO.OooO0OO(parcel, Account.CREATOR);
        // The reply is recycled once the account has been read, so it must not be touched
        // afterwards.
        parcel.recycle();
        return account;
    }
}
