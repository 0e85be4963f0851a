package com.google.android.gms.internal.ads;

/**
 * Settings that force the order in which the client loaders try their paths: zza the remote path
 * first, zzb the in-process creator only. Both are off unless the stored settings say otherwise.
 */
public final class zzbeq {
    public static final zzbeh zza = zzbeh.zzd("gads:zzbeq.zza", false);
    public static final zzbeh zzb = zzbeh.zzd("gads:zzbeq.zzb", false);

    private zzbeq() {
    }
}
