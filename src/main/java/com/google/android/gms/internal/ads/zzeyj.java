package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

/** Wraps the screen source (zzevv.zza) with its timeout (zzetg), the setting zza in milliseconds. */
final class zzeyj {
    static final zzbeh zza = zzbeh.zzb("gads:zzeyj.zza", 500L);

    private zzeyj() {
    }

    static zzeuy zza(zzeuy source, ScheduledExecutorService scheduler) {
        return new zzetg(source, ((Long) zza.zze()).longValue(), scheduler);
    }
}
