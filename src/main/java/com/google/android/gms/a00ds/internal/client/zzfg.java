/*
 * Walks one parcelled object's fields up to the end offset from its header, reads ids 1 and 2 as
 * ints, and passes them to zzff in that order.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a zzff back from the safe-parcel format that zzff.writeToParcel writes: field ids as
 * written there, unknown ids skipped.
 */
public final class zzfg implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both default to 0, so a parcel holding only field 2 with value 5 yields zzff(0, 5).
        int field1 = 0;
        int field2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the walk stopped exactly at the end offset, so a field whose size overruns
        // the object fails here instead of leaving the parcel misaligned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzff(field1, field2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzff[size];
    }
}
