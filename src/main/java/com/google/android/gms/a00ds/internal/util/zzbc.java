/*
 * Rebuilds a zzbb from a parcel by walking its fields up to the object's end, keeping one string
 * and one int, and passing them to the zzbb constructor.
 */
package com.google.android.gms.a00ds.internal.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a zzbb back from the safe-parcel format that zzbb.writeToParcel writes: field ids as
 * written there, unknown ids skipped.
 */
public final class zzbc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so reading stops at this object's last byte.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that was not written keeps its default: null here, 0 for the int.
        String field1 = null;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping jumps past the field's stored size, so the next header is read
                    // cleanly.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the position is not exactly at the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbb(field1, field2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbb[size];
    }
}
