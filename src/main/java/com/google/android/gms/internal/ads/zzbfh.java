package com.google.android.gms.internal.ads;

/**
 * Setting of the request service's signal-only path (zzebw.zzd): zza turns it on. Off unless the
 * stored settings say otherwise.
 */
public final class zzbfh {
    public static final zzbeh zza = zzbeh.zzd("gads:zzbfh.zza", false);

    private zzbfh() {
    }
}
