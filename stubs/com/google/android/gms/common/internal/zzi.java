/*
 * Stand-in for Play services' connection-info parcel (obfuscated, not served): the service's
 * extras bundle, its features, a telemetry-support flag and its telemetry configuration, in the
 * field order of the project's app.service.ServiceResponseCreator.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import app.service.ServiceResponseCreator;
import o00oOoo.o00000O0_2;

public final class zzi implements Parcelable {
    public static final Creator<zzi> CREATOR = new ServiceResponseCreator();

    public Bundle OooOO0O;
    public Feature[] features;
    public int connectionTelemetryFlags;
    public ConnectionTelemetryConfiguration telemetryConfiguration;

    public zzi(Bundle extras, Feature[] features, int connectionTelemetryFlags,
               ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.OooOO0O = extras;
        this.features = features;
        this.connectionTelemetryFlags = connectionTelemetryFlags;
        this.telemetryConfiguration = telemetryConfiguration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = o00000O0_2.OooO00o(parcel);
        o00000O0_2.OooOO0O(parcel, 1, OooOO0O, false);
        o00000O0_2.Ooooo0o(parcel, 2, features, flags, false);
        o00000O0_2.Oooo000(parcel, 3, connectionTelemetryFlags);
        o00000O0_2.OoooO0O(parcel, 4, telemetryConfiguration, flags, false);
        o00000O0_2.OooO0O0(parcel, start);
    }
}
