/*
 * Rebuilds a zzayb from a safe-parcel encoded Parcel, and supplies typed arrays for it, so Android
 * can unmarshal it through the Parcelable.Creator contract. createFromParcel reads the object
 * header to learn where the object ends, then walks field headers up to that position, storing
 * each value by its field id. Finally it passes the values to the zzayb constructor in id order, 2
 * through 11.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzayc implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Typed as zzayb[] so callers can cast the result to that array type; every slot starts
        // null.
        return new zzayb[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each value keeps its default (null, 0 or false) when its id is absent, so a parcel
        // holding only ids 2 and 11 yields a zzayb with every other value unset.
        String stringField2 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        Bundle bundle = null;
        String stringField10 = null;
        long longField3 = 0;
        long longField9 = 0;
        int intField11 = 0;
        boolean booleanField8 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    longField3 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    booleanField8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    longField9 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    intField11 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Ids this reader does not handle, such as 1 or anything above 11, are skipped
                    // by their encoded length, so extra fields do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzayb(stringField2, longField3, stringField4, stringField5, stringField6, bundle, booleanField8, longField9, stringField10, intField11);
    }
}
