/*
 * Stand-in for a Play services certificate-check request parcel (obfuscated, not served). It
 * carries nothing here.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzs implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
