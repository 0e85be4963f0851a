/*
 * createFromParcel reads fields until the end position that the header gives. It keeps field 2 as
 * a string and field 3 as an int, and skips any other id, so unknown fields do not stop the read.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a zzbxc back from the safe-parcel format that zzbxc.writeToParcel writes (fields 2 and 3).
 */
public final class zzbxd implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        // A missing field keeps its default: null for field 2 and 0 for field 3. For example, a
        // parcel with only field 2 set to "a" yields zzbxc("a", 0).
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps the position in step for the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if the loop did not stop exactly at the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbxc(field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray only sizes the array; its slots start as null.
        return new zzbxc[size];
    }
}
