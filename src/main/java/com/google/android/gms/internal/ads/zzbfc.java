package com.google.android.gms.internal.ads;

/**
 * Settings of the request service's kept answers (zzebw): zza turns on keeping an answer per
 * request id for a later call (zzc, zzi), zzc is how many are kept at most (at least one). Off
 * unless the stored settings say otherwise.
 */
public final class zzbfc {
    public static final zzbeh zza = zzbeh.zzd("gads:zzbfc.zza", false);
    public static final zzbeh zzc = zzbeh.zzb("gads:zzbfc.zzc", 10L);

    private zzbfc() {
    }
}
