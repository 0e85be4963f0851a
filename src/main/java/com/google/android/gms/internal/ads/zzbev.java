package com.google.android.gms.internal.ads;

/**
 * Settings of the request service (zzebw): zzc and zze have the signal cache (zzeco.zzb) told
 * after each full request (zzg) and each signal-only request (zzf). Off unless the stored settings
 * say otherwise.
 */
public final class zzbev {
    public static final zzbeh zzc = zzbeh.zzd("gads:zzbev.zzc", false);
    public static final zzbeh zze = zzbeh.zzd("gads:zzbev.zze", false);

    private zzbev() {
    }
}
