/*
 * Holds one named asset. zza records the kind: 1 for a string value in zzc, 2 for an image in zzd.
 * The slot that does not apply stays null.
 */
package com.google.android.gms.internal.ads;

public final class zzdnr {
    public final int zza;
    public final String zzb;
    public final String zzc;
    public final zzbfu zzd;

    public zzdnr(String key, zzbfu image) {
        this.zza = 2;
        this.zzb = key;
        this.zzc = null;
        this.zzd = image;
    }

    public zzdnr(String key, String value) {
        this.zza = 1;
        this.zzb = key;
        this.zzc = value;
        this.zzd = null;
    }
}
