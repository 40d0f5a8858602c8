/*
 * Stand-in for Play services' RootTelemetryConfiguration (the served AAR names its members
 * otherwise): version, two flags and two limits, in the order of the project's
 * app.service.RootTelemetryConfigurationCreator.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.service.RootTelemetryConfigurationCreator;
import o00oOoo.o00000O0_2;

public final class RootTelemetryConfiguration implements Parcelable {
    public static final Creator<RootTelemetryConfiguration> CREATOR = new RootTelemetryConfigurationCreator();

    /**
     * Public fields stand in for Play services' getters such as getVersion and
     * getBatchPeriodMillis; here only the version has a method, OooO0o.
     */
    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public RootTelemetryConfiguration(int version, boolean methodInvocationTelemetryEnabled,
                                      boolean methodTimingTelemetryEnabled, int batchPeriodMillis,
                                      int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }

    /** The configuration's version. */
    public int OooO0o() {
        return version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = o00000O0_2.OooO00o(parcel);
        o00000O0_2.Oooo000(parcel, 1, version);
        o00000O0_2.OooO0oO(parcel, 2, methodInvocationTelemetryEnabled);
        o00000O0_2.OooO0oO(parcel, 3, methodTimingTelemetryEnabled);
        o00000O0_2.Oooo000(parcel, 4, batchPeriodMillis);
        o00000O0_2.Oooo000(parcel, 5, maxMethodInvocationsInBatch);
        o00000O0_2.OooO0O0(parcel, start);
    }
}
