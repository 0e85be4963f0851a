/*
 * The object header read first gives the end position, and the loop reads field headers until it
 * reaches that end. Each value is filed by its id, and the zzfpd is built only once the final
 * position check passes.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a zzfpd from its SafeParcel encoding: field 1 the version, field 2 the bytes; unknown
 * fields are skipped.
 */
public final class zzfpe implements Parcelable.Creator<zzfpd> {
    @Override
    public final zzfpd createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 never comes, the version is 0; if field 2 never comes, the bytes are null.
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
        return new zzfpd(version, bytes);
    }

    @Override
    public final zzfpd[] newArray(int size) {
        return new zzfpd[size];
    }
}
