package com.google.android.gms.a00ds.internal.overlay;

/**
 * Sizes of the close button (zzr), in dp: left (zza), right (zzb) and bottom (zzc) padding and the
 * image size (zzd).
 */
public final class zzq {
    public int zza;
    public int zzb;
    public int zzc;
    public int zzd;
}
