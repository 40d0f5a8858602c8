/*
 * Stand-in for Play services' Status (a status code with an optional resolution); the project
 * calls its resolution check under an obfuscated name. Statuses made here have no resolution.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class Status {
    public final int statusCode;
    public final PendingIntent resolution;

    public Status(int statusCode) {
        this.statusCode = statusCode;
        this.resolution = null;
    }

    /** Whether a resolution can be started. */
    public boolean OooO0o() {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (OooO0o()) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }
}
