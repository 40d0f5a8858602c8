/*
 * Stand-in for a Play services platform-version check (obfuscated, not served): whether the
 * device runs Android N (API 24) or later.
 */
package com.google.android.gms.internal.common;

import android.os.Build;

public final class OooOOO_2 {
    private OooOOO_2() {
    }

    public static boolean OooO00o() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
