/*
 * Rebuilds a RootTelemetryConfiguration from a Parcel by reading fields until the position
 * returned by OoooooO, switching on Oooo0oo of each header. Fields 1, 4 and 5 are read as ints and
 * 2 and 3 as booleans, any other field number goes to Oooooo, and the five values reach the
 * constructor in field-number order.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPos = SafeParcelReader.OoooooO(parcel);
        // Zero and false stand in for any field the parcel omits; a field seen twice keeps its
        // last value.
        int versionCode = 0;
        boolean flag1 = false;
        boolean flag2 = false;
        int nVar1 = 0;
        int nVar2 = 0;
        while (parcel.dataPosition() < endPos) {
            int currentChar = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(currentChar)) {

                case 1:
                    versionCode = SafeParcelReader.OoooOoO(parcel, currentChar);
                    break;

                case 2:
                    flag1 = SafeParcelReader.Oooo(parcel, currentChar);
                    break;

                case 3:
                    flag2 = SafeParcelReader.Oooo(parcel, currentChar);
                    break;

                case 4:
                    nVar1 = SafeParcelReader.OoooOoO(parcel, currentChar);
                    break;

                case 5:
                    nVar2 = SafeParcelReader.OoooOoO(parcel, currentChar);
                    break;

                default:
                    SafeParcelReader.Oooooo(parcel, currentChar);
                    break;
            }
        }
        // Runs after the loop with the same end position and before the object is built.
        SafeParcelReader.Oooo0oO(parcel, endPos);
        return new RootTelemetryConfiguration(versionCode, flag1, flag2, nVar1, nVar2);
    }


    @Override
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
