package com.google.android.gms.internal.ads;

/**
 * Settings of the mediation config cache (zzemi) and the banner loader (zzfag): zzb and zzg turn
 * off the loading of the flagset configs and of the flag entries; zze is read by zzfag. All off
 * unless the stored settings say otherwise.
 */
public final class zzbfb {
    public static final zzbeh zzb = zzbeh.zzd("gads:zzbfb.zzb", false);
    public static final zzbeh zze = zzbeh.zzd("gads:zzbfb.zze", false);
    public static final zzbeh zzg = zzbeh.zzd("gads:zzbfb.zzg", false);

    private zzbfb() {
    }
}
