/*
 * Binder interface with one call, OooO00o, that returns an Account. The nested abstract stub is
 * the service side: its Oooo0o answers transaction 2 by calling OooO00o and writing the account
 * into the reply. Oooo0oO turns an IBinder into a caller, using the local object when
 * queryLocalInterface finds one and the OooO0OO proxy otherwise.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface IAccountAccessor extends IInterface {

    @RecentlyNonNull
    Account OooO00o() throws RemoteException;

    public abstract class OooO00o_2 extends com.google.android.gms.internal.common.OooO0O0 implements IAccountAccessor {
        public OooO00o_2() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        @RecentlyNonNull
        public static IAccountAccessor Oooo0oO(@RecentlyNonNull IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            // The descriptor matches the string given to the stub and proxy constructors, so a
            // binder backed by this stub is found here and returned directly.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof IAccountAccessor) {
                return (IAccountAccessor) queryLocalInterface;
            }
            return new OooO0OO(iBinder);
        }

        @Override
        public final boolean Oooo0o(int i, @RecentlyNonNull Parcel parcel, @RecentlyNonNull Parcel parcel2, int i2) throws RemoteException {
            // transaction 2 returns the account
            if (i != 2) {
                // Any other transaction code returns false and is left unhandled here.
                return false;
            }
            Account account = OooO00o();
            parcel2.writeNoException();
            // The account goes into the reply through OooO0o0; the proxy reads it back with
            // OooO0OO and Account.CREATOR.
            com.google.android.gms.internal.common.OooO0OO.OooO0o0(parcel2, account);
            return true;
        }
    }
}
