/*
 * Walks one parcelled object's fields up to the end offset from its header, reading ids 2, 3 and 4
 * as booleans and skipping any other id, then builds a zzfl from them.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a zzfl back from the safe-parcel format that zzfl.writeToParcel writes: field ids as
 * written there, unknown ids skipped.
 */
public final class zzfm implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // All three default to false, so a parcel holding only field 3 set to true yields
        // zzfl(false, true, false).
        boolean field2 = false;
        boolean field3 = false;
        boolean field4 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the walk stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows the ids 2, 3, 4; swapping them would swap the flags silently,
        // since all three are booleans.
        return new zzfl(field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfl[size];
    }
}
