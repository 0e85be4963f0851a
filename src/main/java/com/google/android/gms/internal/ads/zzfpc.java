/*
 * createFromParcel takes the end position from the object header and reads one field header per
 * step until it reaches that end, sorting each value by its field id. Only after the check at the
 * end does it build the zzfpb.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a zzfpb from its SafeParcel encoding: field 1 the version, fields 2 and 3 the two
 * strings; unknown fields are skipped.
 */
public final class zzfpc implements Parcelable.Creator<zzfpb> {
    @Override
    public final zzfpb createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0, and the strings stay null, for any field the parcel lacks; a field written
        // twice keeps its last value.
        int version = 0;
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end the object header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfpb(version, first, second);
    }

    @Override
    public final zzfpb[] newArray(int size) {
        // Android uses this for typed arrays of zzfpb; every slot starts null.
        return new zzfpb[size];
    }
}
