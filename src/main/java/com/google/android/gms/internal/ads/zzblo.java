/*
 * Rebuilds a zzbln from a parcel by reading tagged fields until the end offset given by the object
 * header, matching ids 1 to 3 to the string and the two arrays.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzblo implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        String[] keys = null;
        String[] values = null;

        // Field order in the parcel does not matter because each header names its own id, and a
        // repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    keys = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 3:
                    values = SafeParcelReader.createStringArray(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected, so a writer that adds fields can
                // still be read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws when reading does not stop exactly on the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbln(label, keys, values);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbln[size];
    }
}
