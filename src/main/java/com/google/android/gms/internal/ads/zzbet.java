package com.google.android.gms.internal.ads;

/**
 * Settings of the client's threading: zza and zzb move the end of initialization onto a background
 * executor (zza the pool, zzb the serial one), zzf posts the banner's view to the main thread, zzi
 * lets the ad client check the mute setting. Each is off unless the stored settings say otherwise.
 */
public final class zzbet {
    public static final zzbeh zza = zzbeh.zzd("gads:zzbet.zza", false);
    public static final zzbeh zzb = zzbeh.zzd("gads:zzbet.zzb", false);
    public static final zzbeh zzf = zzbeh.zzd("gads:zzbet.zzf", false);
    public static final zzbeh zzi = zzbeh.zzd("gads:zzbet.zzi", false);

    private zzbet() {
    }
}
