/*
 * Carries five strings, a long, a Bundle and a nested zze, written as safe-parcel fields 1 to 8
 * and read back by zzv. The fields are declared in a different order from their ids. The id
 * mapping in writeToParcel, not the declaration order, sets the layout.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzu> CREATOR = new zzv();
    public final String zzg;
    public final Bundle zzd;
    public final String zze;
    public final String zzf;
    /**
     * zzc and zzb are not final, so they can change after construction. writeToParcel writes
     * whatever they hold when it runs.
     */
    public zze zzc;
    public final String zzh;
    public long zzb;
    public final String zza;

    /**
     * zzv relies on this parameter order, zza through zzh, to match ids 1 to 8 by position.
     */
    public zzu(String firstString, long longValue, zze nestedParcel, Bundle bundle, String secondString, String thirdString, String fourthString, String fifthString) {
        this.zza = firstString;
        this.zzb = longValue;
        this.zzc = nestedParcel;
        this.zzd = bundle;
        this.zze = secondString;
        this.zzf = thirdString;
        this.zzg = fourthString;
        this.zzh = fifthString;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.zza, false);
        SafeParcelWriter.writeLong(parcel, 2, this.zzb);
        // Passes the caller's flags on to the nested object's own write. With false, a null zzc
        // writes no field, and the reader then leaves it null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzc, flags, false);
        // A null bundle is omitted rather than written as an explicit null.
        SafeParcelWriter.writeBundle(parcel, 4, this.zzd, false);
        SafeParcelWriter.writeString(parcel, 5, this.zze, false);
        SafeParcelWriter.writeString(parcel, 6, this.zzf, false);
        SafeParcelWriter.writeString(parcel, 7, this.zzg, false);
        SafeParcelWriter.writeString(parcel, 8, this.zzh, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
