/*
 * Rebuilds a zzbwx from a safe-parcel encoded Parcel by walking its tagged fields until the
 * object's end offset. Field 2 becomes the zzl value and field 3 the string. Any other field id is
 * skipped, so unknown fields do not stop the read.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbwy implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when their field is absent from the parcel, and zzbwx is built with that
        // null.
        zzl parcelable = null;
        String str = null;
        while (parcel.dataPosition() < objectEnd) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    str = SafeParcelReader.createString(parcel, readHeader);
                }
            } else {
                parcelable = SafeParcelReader.createParcelable(parcel, readHeader, zzl.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new zzbwx(parcelable, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbwx[i];
    }
}
