package com.google.android.gms.internal.ads;

/**
 * The ad video's player over the renamed media library. The player itself (its renderers, zzac)
 * is not in the files; this holds what the media sources read of it: zza, the number of players
 * made (none yet, as nothing in the build makes one), and through zzab the outcome and time of
 * the last lookup in the ad cache (zzcfv).
 */
public final class zzcgi {
    public static int zza;
    private boolean zzb;
    private long zzc = -1L;

    /** Records whether the cache answered the lookup in time, and how long it took (ms). */
    public final synchronized void zzab(boolean received, long elapsedMs) {
        this.zzb = received;
        this.zzc = elapsedMs;
    }

    /**
     * The player's renderers, with their listeners (zzcgf). The renamed media library's renderers
     * (video, audio, text, metadata) are not in the build (stand-ins in stubs/), so it has none.
     */
    public final zzlz[] zzac(android.os.Handler eventHandler, zzaau video, zzpo audio, zzwo text, zztk metadata) {
        return new zzlz[0];
    }
}
