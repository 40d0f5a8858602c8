/*
 * Rebuilds a WakeLockEvent from a parcel laid out as a sequence of tagged fields. createFromParcel
 * first gets the end position of the object, then repeatedly reads a field header, uses its id to
 * pick which local variable receives the value, and hands all locals to the WakeLockEvent
 * constructor once the end is reached. newArray only allocates the typed array Android asks for.
 */
package gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator<WakeLockEvent> {
    @Override // android.os.Parcelable.Creator
    public final WakeLockEvent[] newArray(int size) {
        // The array holds only nulls; Android fills it with objects from createFromParcel.
        return new WakeLockEvent[size];
    }

    @Override // android.os.Parcelable.Creator
    public final WakeLockEvent createFromParcel(Parcel parcel) {
        // end marks where this object stops in the parcel; the loop below reads fields until the
        // parcel position reaches it.
        int end = SafeParcelReader.OoooooO(parcel);
        // Fields missing from the parcel keep these defaults: 0 for numbers, null for strings and
        // the list, false for the boolean.
        long longField2 = 0;
        long longField16 = 0;
        float floatField15 = 0.0f;
        long longField8 = 0;
        int intField5 = 0;
        int intField1 = 0;
        int intField14 = 0;
        String stringField4 = null;
        String stringField12 = null;
        String stringField10 = null;
        ArrayList<String> stringList = null;
        String stringField13 = null;
        String stringField17 = null;
        boolean booleanField18 = false;
        int intField11 = 0;
        // Read each field by its id until the end of the object, skipping unknown ids
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            // Ids 3, 7 and 9 have no case, so fields with those ids go to the default branch like
            // any unknown id.
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    intField1 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    longField2 = SafeParcelReader.Ooooo0o(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 5:
                    intField5 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 6:
                    stringList = SafeParcelReader.Oooo0(parcel, header);
                    break;
                case 8:
                    longField8 = SafeParcelReader.Ooooo0o(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 11:
                    intField11 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 14:
                    intField14 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 15:
                    floatField15 = SafeParcelReader.o000oOoO(parcel, header);
                    break;
                case 16:
                    longField16 = SafeParcelReader.Ooooo0o(parcel, header);
                    break;
                case 17:
                    stringField17 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 18:
                    booleanField18 = SafeParcelReader.Oooo(parcel, header);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        // This call comes only after the loop has consumed every field up to end.
        SafeParcelReader.Oooo0oO(parcel, end);
        // Argument order differs from id order: for example id 11 is the third argument and id 4
        // the fourth, so any change to either side must keep this mapping.
        return new WakeLockEvent(intField1, longField2, intField11, stringField4, intField5, stringList, stringField12, longField8, intField14, stringField10, stringField13, floatField15, longField16, stringField17, booleanField18);
    }
}
