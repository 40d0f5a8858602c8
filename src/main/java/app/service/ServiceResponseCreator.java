/*
 * Rebuilds a zzi from a Parcel for Android's Parcelable machinery. Tags 1 to 4 are read in any
 * order into a Bundle, a Feature array, an int and a nested ConnectionTelemetryConfiguration read
 * through that type's CREATOR. Absent tags stay null or 0, and other tags go to a separate reader
 * call.
 */
package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzi;

public final class ServiceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.OoooooO(parcel);

        Bundle bundle = null;
        int i = 0;
        Feature[] featureArr = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;

        // Reading stops at the end position returned by the first reader call; a repeated tag
        // keeps its last value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    bundle = SafeParcelReader.OooO0oO(parcel, header);
                    break;
                case 2:
                    featureArr = SafeParcelReader.Oooo0OO(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 4:
                    connectionTelemetryConfiguration = SafeParcelReader.OooOoo(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, validateObjectHeader);
        // Arguments follow tag order 1 to 4.
        return new zzi(bundle, featureArr, i, connectionTelemetryConfiguration);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a zzi array of length i with every slot null.
        return new zzi[i];
    }
}
