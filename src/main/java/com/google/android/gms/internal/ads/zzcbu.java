/*
 * Turns a parcel back into a zzcbt: validateObjectHeader gives the offset where the object ends,
 * the loop reads one field header at a time and dispatches on its id, and ensureAtEnd then checks
 * the reader stopped exactly there. Ids 2 to 6 feed zzcbt's five-argument constructor in order.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a zzcbt back from the safe-parcel format that zzcbt.writeToParcel writes: field ids as
 * written there, unknown ids skipped.
 */
public final class zzcbu implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field the parcel lacks keeps these defaults: null text, zero versions and false flags.
        String field2 = null;
        int field3 = 0;
        int field4 = 0;
        boolean field5 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the field reads ran past the object's end, so a bad length is not accepted
        // quietly.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzcbt(field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzcbt[size];
    }
}
