package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/**
 * What the engine's render listener (zzbne) needs to hand a loaded engine view (zze) to its
 * sessions (zzd) through the engine client (zza): when the load began (zzc) and the times it took
 * to render (zzb).
 */
public final class zzbnp {
    public final zzbog zza;
    public final ArrayList zzb;
    public final long zzc;
    public final SessionManager zzd;
    public final zzbnb zze;

    public zzbnp(zzbog engine, ArrayList elapsedTimes, long startTime, SessionManager manager, zzbnb webView) {
        this.zza = engine;
        this.zzb = elapsedTimes;
        this.zzc = startTime;
        this.zzd = manager;
        this.zze = webView;
    }
}
