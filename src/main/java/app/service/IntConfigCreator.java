/*
 * Rebuilds a zzai from a Parcel. Fields are read in a loop until the position returned by OoooooO;
 * field number 1 is kept as an int and every other field is handed to Oooooo.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzai;

public final class IntConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPos = SafeParcelReader.OoooooO(parcel);
        // Stays 0 if field 1 never appears; if it appears twice, the later value wins.
        int someint = 0;
        while (parcel.dataPosition() < endPos) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    someint = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);

            }
        }
        SafeParcelReader.Oooo0oO(parcel, endPos);
        return new zzai(someint);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzai[i];
    }
}
