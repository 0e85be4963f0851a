/*
 * Reads the parcel that zzs.writeToParcel writes back into a zzs. It matches ids 1 to 4 to the
 * constructor's int, int, String and long, skips unknown ids, and leaves absent ones at 0 or null.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzt implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField1 = 0;
        int intField2 = 0;
        String stringField3 = null;
        long longField4 = 0;
        // Each pass reads one header and consumes that field's payload, so the loop ends at the
        // object's end position.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                intField1 = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                intField2 = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                stringField3 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                longField4 = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        // Throws when the read position has gone past end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzs(intField1, intField2, stringField3, longField4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
