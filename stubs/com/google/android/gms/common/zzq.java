/*
 * Stand-in for a Play services certificate-check result parcel (obfuscated, not served): whether
 * the check passed.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzq implements Parcelable {
    public final boolean allowed;

    public zzq(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A bare int, without the SafeParcel headers Play services writes; only this CREATOR reads
        // it back.
        parcel.writeInt(allowed ? 1 : 0);
    }

    public static final Creator<zzq> CREATOR = new Creator<zzq>() {
        @Override
        public zzq createFromParcel(Parcel parcel) {
            return new zzq(parcel.readInt() != 0);
        }

        @Override
        public zzq[] newArray(int size) {
            return new zzq[size];
        }
    };
}
