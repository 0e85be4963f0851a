// Stand-in for the play-services safe-parcel writer (served only as an AAR, not fetched).
// Writes each field as [id][size][data] inside an object block [magic][size], so that
// SafeParcelReader reads it back and skips the fields it does not know.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    /**
     * Play-services uses a different object id, so it and this stub cannot read each other's
     * object blocks.
     */
    static final int OBJECT_MAGIC = 0x4f42;

    private SafeParcelWriter() {
    }

    /** Writes the block header and returns the position where the size goes. */
    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(OBJECT_MAGIC);
        return begin(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finish(parcel, start);
    }

    private static int begin(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Each field here starts with the bare id and a separate size int, whereas play-services packs
     * a size into the header's upper 16 bits or sets them all to ones before a separate size, so
     * the byte layouts differ.
     */
    private static int field(Parcel parcel, int id) {
        parcel.writeInt(id);
        return begin(parcel);
    }

    private static boolean absent(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value != null) {
            return false;
        }
        if (writeNull) {
            // A null written here is the id then a zero int; play-services puts the zero size in
            // the header's upper bits instead.
            parcel.writeInt(id);
            parcel.writeInt(0);
        }
        return true;
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int start = field(parcel, id);
        parcel.writeInt(value);
        finish(parcel, start);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        int start = field(parcel, id);
        parcel.writeLong(value);
        finish(parcel, start);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        int start = field(parcel, id);
        parcel.writeFloat(value);
        finish(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (absent(parcel, id, value, writeNull)) {
            return;
        }
        int start = field(parcel, id);
        parcel.writeString(value);
        finish(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (absent(parcel, id, value, writeNull)) {
            return;
        }
        int start = field(parcel, id);
        parcel.writeStringArray(value);
        finish(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (absent(parcel, id, value, writeNull)) {
            return;
        }
        int start = field(parcel, id);
        parcel.writeStringList(value);
        finish(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (absent(parcel, id, value, writeNull)) {
            return;
        }
        int start = field(parcel, id);
        parcel.writeByteArray(value);
        finish(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (absent(parcel, id, value, writeNull)) {
            return;
        }
        int start = field(parcel, id);
        parcel.writeBundle(value);
        finish(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (absent(parcel, id, value, writeNull)) {
            return;
        }
        int start = field(parcel, id);
        parcel.writeStrongBinder(value);
        finish(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (absent(parcel, id, value, writeNull)) {
            return;
        }
        int start = field(parcel, id);
        value.writeToParcel(parcel, flags);
        finish(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (absent(parcel, id, value, writeNull)) {
            return;
        }
        int start = field(parcel, id);
        parcel.writeInt(value.length);
        for (T item : value) {
            writeItem(parcel, item, flags);
        }
        finish(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (absent(parcel, id, value, writeNull)) {
            return;
        }
        int start = field(parcel, id);
        parcel.writeInt(value.size());
        for (T item : value) {
            writeItem(parcel, item, 0);
        }
        finish(parcel, start);
    }

    private static void writeItem(Parcel parcel, Parcelable item, int flags) {
        if (item == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        item.writeToParcel(parcel, flags);
    }
}
