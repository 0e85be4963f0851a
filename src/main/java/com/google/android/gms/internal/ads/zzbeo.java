package com.google.android.gms.internal.ads;

/**
 * Settings of the SDK's event batching and upload: zzb turns the periodic upload (zzfkk) on, zza is
 * the share of processes that upload, zzc turns request-record batching (zzfkg, zzfkh) on and zze
 * the signal batching of signal generation. All off unless the stored settings say otherwise.
 */
public final class zzbeo {
    public static final zzbeh zza = zzbeh.zza("gads:zzbeo.zza", 0.0d);
    public static final zzbeh zzb = zzbeh.zzd("gads:zzbeo.zzb", false);
    public static final zzbeh zzc = zzbeh.zzd("gads:zzbeo.zzc", false);
    public static final zzbeh zze = zzbeh.zzd("gads:zzbeo.zze", false);

    private zzbeo() {
    }
}
