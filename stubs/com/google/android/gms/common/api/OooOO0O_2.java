/*
 * Stand-in for Play services' ResultCallbacks (obfuscated, not served): one hook for a successful
 * result, one for a failed status.
 */
package com.google.android.gms.common.api;

public abstract class OooOO0O_2<R extends OooO_2> {
    /** Called with a successful result. */
    public abstract void OooO0OO(R result);

    /** Called with the status of a failed call. */
    public abstract void OooO0O0(Status status);
}
