/*
 * The same single int goes both ways. writeToParcel puts field 1 inside an object header, and
 * CREATOR reads it back by walking field headers up to the end that header records.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The answer of the signal service's third call (zzfpf.zzf). The files read none of its values; it
 * carries its version (field 1); other fields are skipped.
 */
public final class zzfpm extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfpm> CREATOR = new Parcelable.Creator<zzfpm>() {
        @Override
        public zzfpm createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Any other field id is skipped by its length, so a parcel with extra fields still
                // reads; without field 1 the version stays 0.
                if (SafeParcelReader.getFieldId(header) == 1) {
                    version = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Fails unless the reading stopped exactly at the recorded end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzfpm(version);
        }

        @Override
        public zzfpm[] newArray(int size) {
            return new zzfpm[size];
        }
    };

    public final int zza;

    public zzfpm(int version) {
        this.zza = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader leaves room for the object's length, and finishObjectHeader fills it
        // in once the field is written; the reader takes its end position from that length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
