/*
 * Safe-parcel value holding a string, a boolean, an int and a second string, written as fields 1
 * to 4 in that order. Its CREATOR is a zzbmb, which must read the same ids with the same types for
 * the object to come back as written.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzbma extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbma> CREATOR = new zzbmb();
    public final String zza;
    public final boolean zzb;
    public final int zzc;
    public final String zzd;

    public zzbma(String name, boolean enabled, int count, String label) {
        this.zza = name;
        this.zzb = enabled;
        this.zzc = count;
        this.zzd = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String name = this.zza;
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.zzb);
        SafeParcelWriter.writeInt(parcel, 3, this.zzc);
        // A null second string writes no field, since the last argument is false; the same holds
        // for the first string.
        SafeParcelWriter.writeString(parcel, 4, this.zzd, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
