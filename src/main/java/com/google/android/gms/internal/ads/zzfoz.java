/*
 * Android hands a parcel to createFromParcel, which reads the object header to learn where this
 * object ends, then reads one field header at a time to see which field follows, and stops at that
 * end before passing the values to the constructor.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a zzfoy from its SafeParcel encoding: field 1 the version, field 2 the bytes; unknown
 * fields are skipped.
 */
public final class zzfoz implements Parcelable.Creator<zzfoy> {
    @Override
    public final zzfoy createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0, and bytes stays null, when the parcel lacks that field; a field written twice
        // keeps its last value.
        int version = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfoy(version, bytes);
    }

    @Override
    public final zzfoy[] newArray(int size) {
        return new zzfoy[size];
    }
}
