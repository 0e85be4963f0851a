/*
 * Rebuilds a zze from a safe-parcel Parcel. It reads the object header to learn where the object
 * ends, then walks tagged fields up to that position, filling an int, two strings, a nested zze
 * and a binder from field ids 1 to 5. Any field that never appears keeps its default of 0 or null.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzf implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zze[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        // The header read returns the end offset of this object's data, and the loop stops there
        // so that bytes belonging to following objects are not consumed.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        zze nested = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    // Field 4 is decoded through zze.CREATOR, so one instance can carry another
                    // nested inside it.
                    nested = SafeParcelReader.createParcelable(parcel, readHeader, zze.CREATOR);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so data written with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zze(i, str, str2, nested, iBinder);
    }
}
