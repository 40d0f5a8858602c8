/*
 * Stand-in for Play services' obfuscated parcel helpers (no served artifact has them under this
 * name): booleans as ints, nullable typed objects behind a 0/1 marker, interfaces as binders.
 */
package com.google.android.gms.internal.common;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class OooO0OO {
    private OooO0OO() {
    }

    public static boolean OooO00o(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void OooO0O0(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T OooO0OO(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Writes an argument. */
    public static void OooO0Oo(Parcel parcel, Parcelable value) {
        writeTyped(parcel, value, 0);
    }

    /** Writes a reply value. */
    public static void OooO0o0(Parcel parcel, Parcelable value) {
        writeTyped(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    public static void OooO0o(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    private static void writeTyped(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
