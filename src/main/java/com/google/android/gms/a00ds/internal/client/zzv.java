/*
 * Rebuilds a zzu from its safe-parcel form. It validates the header, then loops over tagged fields
 * up to the end position and dispatches on field id to a local of matching type. Ids outside 1 to
 * 8 are skipped. Missing ones stay null, or 0 for the long. The locals are then handed to the zzu
 * constructor in id order.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzv implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        zze nestedParcel = null;
        Bundle bundle = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        long longField2 = 0;
        // Each iteration consumes one header and its payload, so the position moves toward the end
        // value that validateObjectHeader returned.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    longField2 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 3:
                    // Decodes the nested object with zze.CREATOR, reading within this field's
                    // declared size.
                    nestedParcel = SafeParcelReader.createParcelable(parcel, readHeader, zze.CREATOR);
                    break;
                case 4:
                    // Reads the Bundle stored in this field.
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are passed over by size, so extra fields from a writer do not
                    // break this reader.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if the reads overshot the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The long is the second argument, matching field id 2, even though its local is declared
        // last.
        return new zzu(stringField1, longField2, nestedParcel, bundle, stringField5, stringField6, stringField7, stringField8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzu[size];
    }
}
