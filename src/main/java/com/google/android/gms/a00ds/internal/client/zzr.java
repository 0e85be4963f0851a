/*
 * Rebuilds a zzq from a safe-parcel stream. It reads the object header to find where the payload
 * ends, then reads tagged fields until that point, storing each one in a local by its field id.
 * Finally it passes all fifteen locals to the zzq constructor. Fields may arrive in any order,
 * unknown ids are skipped, and any id missing from the parcel leaves its local at null, 0 or
 * false.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzr implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the read loop and is checked again by ensureAtEnd after
        // the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These initial values are the results for absent fields. For example, a parcel that
        // carries only field 3 yields a null string, a null array, false booleans and zeroes in
        // every other int.
        String stringField2 = null;
        zzq[] arrayField8 = null;
        int intField3 = 0;
        int intField4 = 0;
        boolean boolField5 = false;
        int intField6 = 0;
        int intField7 = 0;
        boolean boolField9 = false;
        boolean boolField10 = false;
        boolean boolField11 = false;
        boolean boolField12 = false;
        boolean boolField13 = false;
        boolean boolField14 = false;
        boolean boolField15 = false;
        boolean boolField16 = false;
        // Each pass consumes one header plus its payload, so the data position moves forward until
        // it reaches end.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // No case handles id 1, so a field with that id falls to default and is skipped. If an
            // id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    boolField5 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    intField6 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 7:
                    intField7 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 8:
                    // The elements are decoded with zzq.CREATOR, the same creator type as this
                    // class, so one zzq can hold an array of others.
                    arrayField8 = SafeParcelReader.createTypedArray(parcel, readHeader, zzq.CREATOR);
                    break;
                case 9:
                    boolField9 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    boolField10 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    boolField11 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 12:
                    boolField12 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 13:
                    boolField13 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 14:
                    boolField14 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 15:
                    boolField15 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 16:
                    boolField16 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Skips the field by its declared size, so a parcel with extra fields still
                    // reads correctly.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading ran past end, which signals a layout that does not match this reader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 2 through 16 and must match the constructor's parameter
        // order position by position. Swapping two same-typed arguments would still compile but
        // would silently mix up their values.
        return new zzq(stringField2, intField3, intField4, boolField5, intField6, intField7, arrayField8, boolField9, boolField10, boolField11, boolField12, boolField13, boolField14, boolField15, boolField16);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested length with all entries null, as Parcelable.Creator
        // requires.
        return new zzq[size];
    }
}
