/*
 * Stand-in for Play services' SafeParcelReader, whose members the project's creators call under
 * obfuscated names that no served artifact has. Reads the SafeParcel layout that
 * o00oOoo.o00000O0_2 writes: an object header (field 20293) with its size, then one header per
 * field (id in the low 16 bits, size in the high 16 bits, or 0xFFFF and the size in the next int).
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Thrown when a parcel does not follow the SafeParcel layout. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** Reads a field header. */
    public static int OoooOOo(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header. */
    public static int Oooo0oo(int header) {
        return header & 0xFFFF;
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int OoooooO(Parcel parcel) {
        int header = OoooOOo(parcel);
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (Oooo0oo(header) != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Fails unless reading stopped exactly at the object's end. */
    public static void Oooo0oO(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /** Skips a field this reader does not know. */
    public static void Oooooo(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
    }

    public static int OoooOoO(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean Oooo(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static long Ooooo0o(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float o000oOoO(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readFloat();
    }

    /** Reads a variable-size field with read, or returns null for an empty one. */
    private interface Read<T> {
        T from(Parcel parcel);
    }

    private static <T> T variable(Parcel parcel, int header, Read<T> read) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.from(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String Oooo00O(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::readString);
    }

    public static ArrayList<String> Oooo0(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::createStringArrayList);
    }

    public static IBinder OoooOo0(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle OooO0oO(Parcel parcel, int header) {
        return variable(parcel, header, p -> p.readBundle(SafeParcelReader.class.getClassLoader()));
    }

    public static int[] OooOo0(Parcel parcel, int header) {
        return variable(parcel, header, Parcel::createIntArray);
    }

    public static <T> T OooOoo(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return variable(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] Oooo0OO(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return variable(parcel, header, p -> p.createTypedArray(creator));
    }
}
