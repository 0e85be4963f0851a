/*
 * Rebuilds a zzbma from a safe parcel. Fields are read by id until the object's end and may come
 * in any order, and any absent id keeps its default of null, false or 0.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a zzbma back from the safe-parcel format that zzbma.writeToParcel writes: field ids as
 * written there, unknown ids skipped.
 */
public final class zzbmb implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field1 = null;
        boolean field2 = false;
        int field3 = 0;
        String field4 = null;
        // The loop stops at the end given by the object header, so data after this object stays
        // unread.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its own size, so a parcel with extra fields can
                    // still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This throws if the reads did not land exactly on the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbma(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        // The framework uses this to read arrays of zzbma, whose entries start as null.
        return new zzbma[size];
    }
}
