/*
 * Stand-in for Play services' GetServiceRequest under the obfuscated field names the project's
 * app.service.GetServiceRequestCreator reads and writes (the served AAR's constructor is not
 * public and its fields are named otherwise). The fields follow the creator's field numbers.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import app.service.GetServiceRequestCreator;

public final class GetServiceRequest implements Parcelable {
    public static final Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();

    public final int OooOO0O;
    public final int OooOO0o;
    public int OooOOO0;
    public String OooOOO;
    public IBinder OooOOOO;
    public Scope[] OooOOOo;
    public Bundle OooOOo0;
    public Account OooOOo;
    public Feature[] OooOOoo;
    public Feature[] OooOo00;
    public final boolean OooOo0;
    public final int OooOo0O;
    public boolean OooOo0o;
    private final String attributionTag;

    /**
     * This stub stores every argument exactly as given, so null scopes, extras or feature arrays
     * stay null; Play services' own constructor replaces them with an empty array or an empty
     * Bundle.
     */
    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage,
                             IBinder accountAccessor, Scope[] scopes, Bundle extraArgs, Account account,
                             Feature[] defaultFeatures, Feature[] apiFeatures, boolean supportsConnectionInfo,
                             int telemetryFlags, boolean requestingTelemetryConfiguration, String attributionTag) {
        this.OooOO0O = version;
        this.OooOO0o = serviceId;
        this.OooOOO0 = clientVersion;
        this.OooOOO = callingPackage;
        this.OooOOOO = accountAccessor;
        this.OooOOOo = scopes;
        this.OooOOo0 = extraArgs;
        this.OooOOo = account;
        this.OooOOoo = defaultFeatures;
        this.OooOo00 = apiFeatures;
        this.OooOo0 = supportsConnectionInfo;
        this.OooOo0O = telemetryFlags;
        this.OooOo0o = requestingTelemetryConfiguration;
        this.attributionTag = attributionTag;
    }

    /** The attribution tag (field 15). */
    public String OooO0OO() {
        return attributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetServiceRequestCreator.writeGetServiceRequest(this, parcel, flags);
    }
}
