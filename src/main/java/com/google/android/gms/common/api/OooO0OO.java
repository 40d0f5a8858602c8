/*
 * Abstract result callback tied to an Activity and a request code. A status for which OooO0o() is
 * true is resolved by starting its resolution in that Activity with the stored code. Every other
 * status, or a failed launch, goes to the subclass's OooO0Oo.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

import app.service.Preconditions;

public abstract class OooO0OO<R extends OooO_2> extends OooOO0O_2<R> {

    public final Activity OooO00o;
    public final int OooO0O0;

    public OooO0OO(@RecentlyNonNull Activity activity, int i) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.OooO00o = activity;
        this.OooO0O0 = i;
    }

    @Override
    @MemberAnnotation
    public final void OooO0O0(@RecentlyNonNull Status status) {
        // On this branch the method returns without calling OooO0Oo whenever the resolution
        // starts.
        if (status.OooO0o()) {
            try {
                status.startResolutionForResult(this.OooO00o, this.OooO0O0);
                return;
            } catch (IntentSender.SendIntentException unused) {
                // If the resolution intent cannot be sent, a new Status(8) is reported to OooO0Oo
                // in place of the original status.
                OooO0Oo(new Status(8));
                return;
            }
        }
        OooO0Oo(status);
    }

    @Override
    public abstract void OooO0OO(@RecentlyNonNull R r);

    public abstract void OooO0Oo(@RecentlyNonNull Status status);
}
