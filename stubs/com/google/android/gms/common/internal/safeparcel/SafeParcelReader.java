// Stand-in for the play-services safe-parcel reader (served only as an AAR, not fetched).
// Reads what SafeParcelWriter writes: an object block [magic][size] of fields [id][size][data].
// readHeader returns the field id; each read takes the field's size and checks it.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " (position " + parcel.dataPosition() + ", size " + parcel.dataSize() + ")");
        }
    }

    /** Checks the block header and returns the position where the block ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int magic = parcel.readInt();
        // This magic is not the object id that play-services writes and checks, so object blocks
        // written by the real library fail here.
        if (magic != SafeParcelWriter.OBJECT_MAGIC) {
            throw new ParseException("Expected object header, got " + Integer.toHexString(magic), parcel);
        }
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    /**
     * Returns the header as is; the play-services version keeps only its lower 16 bits, since it
     * packs the field size into the upper 16.
     */
    public static int getFieldId(int header) {
        return header;
    }

    /** Reads the field's size; returns the position where the field ends. */
    private static int size(Parcel parcel) {
        // The size is always the next int here, whereas play-services takes it from the header's
        // upper 16 bits and reads a separate int only when those bits are all ones.
        int size = parcel.readInt();
        if (size < 0 || parcel.dataPosition() + size > parcel.dataSize()) {
            throw new ParseException("Field size is invalid: " + size, parcel);
        }
        return size;
    }

    private static void expect(Parcel parcel, int header, int expected) {
        int size = size(parcel);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (field " + header + ")", parcel);
        }
    }

    private static void done(Parcel parcel, int start, int size) {
        parcel.setDataPosition(start + size);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        expect(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        expect(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        expect(parcel, header, 4);
        return parcel.readFloat();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String createString(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        done(parcel, start, size);
        return value;
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String[] value = parcel.createStringArray();
        done(parcel, start, size);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        ArrayList<String> value = parcel.createStringArrayList();
        done(parcel, start, size);
        return value;
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        byte[] value = parcel.createByteArray();
        done(parcel, start, size);
        return value;
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Bundle value = parcel.readBundle();
        done(parcel, start, size);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        IBinder value = parcel.readStrongBinder();
        done(parcel, start, size);
        return value;
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        done(parcel, start, size);
        return value;
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        int n = parcel.readInt();
        T[] value = creator.newArray(n);
        for (int i = 0; i < n; i++) {
            value[i] = parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }
        done(parcel, start, size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        int n = parcel.readInt();
        ArrayList<T> value = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            value.add(parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
        }
        done(parcel, start, size);
        return value;
    }
}
