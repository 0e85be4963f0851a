package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.Clock;

/**
 * The app's privacy state as the ad server last sent it (zzb: -1, 0 or 1, with the time it was
 * set), kept from zzc() on. A change to one of the watched preference keys (zze) drops it back to
 * unknown (0), since the app's own setting then stands in its place.
 */
public final class zzbyu {
    private final Clock zza;
    int zzb;
    long zzc;
    long zzd;
    private boolean zze;

    zzbyu(Clock clock) {
        this.zza = clock;
    }

    /** Starts keeping the state; until then what zzb and zze report is dropped. */
    public final synchronized void zzc() {
        this.zze = true;
    }

    /** Keeps the state unless it is older than the one already kept. */
    public final synchronized void zzb(int state, long time) {
        if (this.zze && time >= this.zzc) {
            this.zzb = state;
            this.zzc = time;
        }
    }

    /** A watched preference changed: the state is unknown again, from now on. */
    public final synchronized void zze() {
        if (this.zze) {
            this.zzb = 0;
            this.zzd = this.zza.currentTimeMillis();
        }
    }
}
