/*
 * Parcelable carrying two strings and an int version, written as safe-parcel fields 2, 3 and 1;
 * the public constructor fixes the int at 1.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzfpb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfpb> CREATOR = new zzfpc();
    public final String zzb;
    public final String zzc;
    public final int zza;

    zzfpb(int i, String first, String second) {
        this.zza = i;
        this.zzb = first;
        this.zzc = second;
    }

    public zzfpb(String first, String second) {
        this(1, first, second);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags parameter is replaced by the header start position from beginObjectHeader,
        // which finishObjectHeader needs to complete the object.
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzc, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
