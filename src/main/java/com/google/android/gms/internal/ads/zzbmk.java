/*
 * Carries a format name and a parameter bundle across a binder in the safe-parcel layout.
 * writeToParcel writes a header, then field 1 and field 2, and CREATOR walks the fields in any
 * order until it reaches the header's end.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One mediation configuration handed to an adapter's initialization (zzbpt code 31): the ad
 * format's name (zza) and the adapter's server parameters (zzb), as safe-parcel fields 1 and 2.
 */
public final class zzbmk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbmk> CREATOR = new Parcelable.Creator<zzbmk>() {
        @Override
        public zzbmk createFromParcel(Parcel parcel) {
            // The returned position marks the object's end, so the loop below never reads past it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A field absent from the parcel leaves its value null.
            String format = null;
            Bundle parameters = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        format = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        parameters = SafeParcelReader.createBundle(parcel, header);
                        break;
                    default:
                        // Ids other than 1 and 2 are skipped rather than rejected.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzbmk(format, parameters);
        }

        @Override
        public zzbmk[] newArray(int size) {
            return new zzbmk[size];
        }
    };

    public final String zza;
    public final Bundle zzb;

    public zzbmk(String format, Bundle parameters) {
        this.zza = format;
        this.zzb = parameters;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null format is left out rather than written, so reading
        // it back leaves format null.
        SafeParcelWriter.writeString(parcel, 1, this.zza, false);
        SafeParcelWriter.writeBundle(parcel, 2, this.zzb, false);
        // The header's length is filled in here, once both fields are written.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
