/*
 * Stand-in for a Play services executor hook (obfuscated, not served); called before the pooled
 * scheduled executor is made. Does nothing here.
 */
package com.google.android.gms.internal.common;

public final class OooOO0O_2 {
    private OooOO0O_2() {
    }

    public static void OooO00o() {
    }
}
