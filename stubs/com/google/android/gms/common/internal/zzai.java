/*
 * Stand-in for a one-int Play services configuration parcel (obfuscated, not served), as the
 * project's app.service.IntConfigCreator builds it.
 */
package com.google.android.gms.common.internal;

public final class zzai {
    public final int value;

    public zzai(int value) {
        this.value = value;
    }
}
