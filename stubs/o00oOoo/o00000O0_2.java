/*
 * Stand-in for Play services' SafeParcelWriter, which GetServiceRequestCreator calls under this
 * obfuscated package and name (no served artifact has them). Writes the layout that
 * com.google.android.gms.common.internal.safeparcel.SafeParcelReader reads back.
 */
package o00oOoo;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class o00000O0_2 {
    private o00000O0_2() {
    }

    private static void header(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Begins an object; pass the result to OooO0O0 when its fields are written. */
    public static int OooO00o(Parcel parcel) {
        return begin(parcel, 20293);
    }

    public static void OooO0O0(Parcel parcel, int start) {
        finish(parcel, start);
    }

    public static void Oooo000(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void OooO0oO(Parcel parcel, int id, boolean value) {
        header(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /** Writes a value with write, or an empty field (when writeNull) for null. */
    private interface Write {
        void to(Parcel parcel);
    }

    private static void variable(Parcel parcel, int id, Object value, boolean writeNull, Write write) {
        if (value == null) {
            if (writeNull) {
                header(parcel, id, 0);
            }
            return;
        }
        int start = begin(parcel, id);
        write.to(parcel);
        finish(parcel, start);
    }

    public static void OoooOo0(Parcel parcel, int id, String value, boolean writeNull) {
        variable(parcel, id, value, writeNull, p -> p.writeString(value));
    }

    public static void OooOoo0(Parcel parcel, int id, IBinder value, boolean writeNull) {
        variable(parcel, id, value, writeNull, p -> p.writeStrongBinder(value));
    }

    public static void OooOO0O(Parcel parcel, int id, Bundle value, boolean writeNull) {
        variable(parcel, id, value, writeNull, p -> p.writeBundle(value));
    }

    public static void OoooO0O(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        variable(parcel, id, value, writeNull, p -> value.writeToParcel(p, flags));
    }

    public static <T extends Parcelable> void Ooooo0o(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        variable(parcel, id, value, writeNull, p -> p.writeTypedArray(value, flags));
    }

    /** Used by the stand-in telemetry configuration, which carries int arrays. */
    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        variable(parcel, id, value, writeNull, p -> p.writeIntArray(value));
    }
}
