package com.google.android.gms.internal.ads;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request of the signal service's third call (zzfpf.zzf). The files set and read none of its
 * values; it carries its version (field 1, 1 as for zzfpb and zzfoy).
 */
public final class zzfpk extends AbstractSafeParcelable {
    public final int zza;

    public zzfpk() {
        this.zza = 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
