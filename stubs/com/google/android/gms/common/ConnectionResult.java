/*
 * Stand-in for Play services' ConnectionResult (the served AAR has no public (int, PendingIntent)
 * constructor nor the obfuscated success constant the project reads): an error code and an
 * optional resolution.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    /** The success result. */
    public static final ConnectionResult Oooo0oO = new ConnectionResult(0, null);

    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }
}
