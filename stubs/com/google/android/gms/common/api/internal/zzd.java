/*
 * Stand-in for Play services' support-library lifecycle host (obfuscated, not served): the
 * lifecycle state (0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped,
 * 5 destroyed) and the saved state that lifecycle.fragment.GmsStateRunnable replays from.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public final class zzd {
    public int state;
    public Bundle savedInstanceState;

    public static int OooOOO(zzd host) {
        return host.state;
    }

    public static Bundle OooOOOO(zzd host) {
        return host.savedInstanceState;
    }
}
