package com.google.android.gms.internal.ads;

/**
 * An ad event kept for later sending (zzeep.zzd, from zzecq): when it happened (ms), the answer's
 * request id, the event as text (zzfje.zza) and its kind.
 */
public final class zzeer {
    public final long zza;
    public final String zzb;
    public final String zzc;
    public final int zzd;

    public zzeer(long timeMillis, String requestId, String event, int kind) {
        this.zza = timeMillis;
        this.zzb = requestId;
        this.zzc = event;
        this.zzd = kind;
    }
}
