package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzdu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzdu> CREATOR = new zzdv();
    public final int zza;

    public zzdu(int value) {
        this.zza = value;
    }

    /**
     * Writes zza as field id 2 inside a safe-parcel header. The id must match what CREATOR (zzdv)
     * reads.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int value = this.zza;
        int safeParcelHeaderPosition = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, value);
        SafeParcelWriter.finishObjectHeader(out, safeParcelHeaderPosition);
    }
}
