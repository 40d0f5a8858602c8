/*
 * Rebuilds a ConnectionTelemetryConfiguration from a Parcel for Android's Parcelable machinery.
 * createFromParcel reads tagged fields 1 to 6 in whatever order they arrive and keeps null, false
 * or 0 for any tag that is absent. It constructs the object only after all of this object's data
 * has been consumed.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.OoooooO(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        boolean flag = false;
        boolean flag2 = false;
        int[] iArr = null;
        int i = 0;
        int[] iArr2 = null;

        // The value read first marks where this object's data ends; a tag seen twice keeps its
        // later value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    rootTelemetryConfiguration = SafeParcelReader.OooOoo(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    flag = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 3:
                    flag2 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 4:
                    iArr = SafeParcelReader.OooOo0(parcel, header);
                    break;
                case 5:
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 6:
                    iArr2 = SafeParcelReader.OooOo0(parcel, header);
                    break;
                // Tags other than 1 to 6 are handed to a separate reader call instead of being
                // stored.
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, validateObjectHeader);
        // Arguments follow tag order 1 to 6.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, flag, flag2, iArr, i, iArr2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
