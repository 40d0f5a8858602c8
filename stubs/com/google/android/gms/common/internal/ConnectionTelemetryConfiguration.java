/*
 * Stand-in for Play services' ConnectionTelemetryConfiguration (the served AAR's constructor is not
 * public), in the field order of the project's app.service.ConnectionTelemetryConfigCreator.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.service.ConnectionTelemetryConfigCreator;
import o00oOoo.o00000O0_2;

public final class ConnectionTelemetryConfiguration implements Parcelable {
    public static final Creator<ConnectionTelemetryConfiguration> CREATOR = new ConnectionTelemetryConfigCreator();

    /**
     * Exposed as public fields, whereas Play services' class offers getters such as
     * getMaxMethodInvocationsLogged and isMethodTimingTelemetryEnabled, which this stub does not
     * have.
     */
    public final RootTelemetryConfiguration root;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration root, boolean methodInvocationTelemetryEnabled,
                                            boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist,
                                            int maxMethodInvocationsLogged, int[] methodInvocationMethodKeyDisallowlist) {
        this.root = root;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = o00000O0_2.OooO00o(parcel);
        o00000O0_2.OoooO0O(parcel, 1, root, flags, false);
        o00000O0_2.OooO0oO(parcel, 2, methodInvocationTelemetryEnabled);
        o00000O0_2.OooO0oO(parcel, 3, methodTimingTelemetryEnabled);
        o00000O0_2.writeIntArray(parcel, 4, methodInvocationMethodKeyAllowlist, false);
        o00000O0_2.Oooo000(parcel, 5, maxMethodInvocationsLogged);
        o00000O0_2.writeIntArray(parcel, 6, methodInvocationMethodKeyDisallowlist, false);
        o00000O0_2.OooO0O0(parcel, start);
    }
}
