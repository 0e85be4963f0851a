package com.google.android.gms.internal.ads;

/** A banner component's size module (zzcsl.zzd): the native options it carries (zzdkv.zza for a banner) and a second value the files leave null. */
public final class zzdip {
    final zzdkv zza;
    final Object zzb;

    public zzdip(zzdkv nativeOptions, Object unused) {
        this.zza = nativeOptions;
        this.zzb = unused;
    }
}
