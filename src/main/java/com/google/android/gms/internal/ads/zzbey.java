package com.google.android.gms.internal.ads;

/**
 * Setting for verbose logging (util.zze): zza turns it on. Off unless the stored settings say
 * otherwise.
 */
public final class zzbey {
    public static final zzbeh zza = zzbeh.zzd("gads:zzbey.zza", false);

    private zzbey() {
    }
}
