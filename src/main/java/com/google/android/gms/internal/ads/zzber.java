package com.google.android.gms.internal.ads;

/**
 * Setting for the request-trace debug task (util.zzd): zza turns it on. Off unless the stored
 * settings say otherwise.
 */
public final class zzber {
    public static final zzbeh zza = zzbeh.zzd("gads:zzber.zza", false);

    private zzber() {
    }
}
