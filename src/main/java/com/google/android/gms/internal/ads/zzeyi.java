package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Wraps the signal graph's sources with their timeouts (zzetg): zza with the one given (a negative
 * one is the default of zzeta, 0 none), zzb (memory) and zzc (time zone) with their settings.
 */
final class zzeyi {
    static final zzbeh zza = zzbeh.zzb("gads:zzeyi.zzb", 500L);
    static final zzbeh zzb = zzbeh.zzb("gads:zzeyi.zzc", 500L);

    private zzeyi() {
    }

    static zzeuy zza(zzeuy source, zzeta defaults, ScheduledExecutorService scheduler, long timeoutMillis) {
        return new zzetg(source, timeoutMillis < 0 ? defaults.zzb() : timeoutMillis, scheduler);
    }

    static zzeuy zzb(zzeuy source, ScheduledExecutorService scheduler) {
        return new zzetg(source, ((Long) zza.zze()).longValue(), scheduler);
    }

    static zzeuy zzc(zzeuy source, ScheduledExecutorService scheduler) {
        return new zzetg(source, ((Long) zzb.zze()).longValue(), scheduler);
    }
}
