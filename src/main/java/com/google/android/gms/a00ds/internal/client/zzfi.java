/*
 * Walks one parcelled object's fields to the end offset from its header and keeps only the string
 * under id 15, skipping every other id, so the zzfh built holds that one value.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a zzfh back from the safe-parcel format that zzfh.writeToParcel writes: field ids as
 * written there, unknown ids skipped.
 */
public final class zzfi implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 15 is absent, and zzfh is then built with null.
        String field15 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 15:
                    // Reads the string using the size stored in this field's header.
                    field15 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfh(field15);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfh[size];
    }
}
