/*
 * Rebuilds a zzblp, the response type that zzblz reads back from the returned descriptor. It pulls
 * eight tagged fields out of the parcel and passes them to the constructor in id order, 1 to 8.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzblq implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps these defaults; for example, a parcel holding
        // only field 2 gives false, status 0, a long of 0 and null arrays.
        boolean failed = false;
        String message = null;
        byte[] data = null;
        String[] keys = null;
        String[] values = null;
        long longValue = 0L;
        boolean flag = false;
        int status = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    failed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    keys = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 6:
                    values = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                // Unknown ids are skipped, so a sender with newer fields can still be read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws when reading does not stop exactly on the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids, so the int from field 3 is passed third, after the string
        // from field 2.
        zzblp response = new zzblp(failed, message, status, data, keys, values, flag, longValue);
        return response;
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzblp[size];
    }
}
