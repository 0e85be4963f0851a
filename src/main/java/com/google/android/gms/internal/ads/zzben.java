package com.google.android.gms.internal.ads;

/**
 * Setting for the content-change monitor of the settings store (util.zzj.zzg): zzb turns it on. On
 * unless the stored settings say otherwise.
 */
public final class zzben {
    public static final zzbeh zzb = zzbeh.zzd("gads:zzben.zzb", true);

    private zzben() {
    }
}
