/*
 * Runnable that, when run, passes its stored string to zza.zze_2.zza on whatever thread executes
 * it.
 */
package com.google.android.gms.internal.ads;

public final class zzdtv implements Runnable {
    public final zzdtx zza;
    public final String zzb;

    public zzdtv(zzdtx collector, String signal) {
        this.zza = collector;
        this.zzb = signal;
    }

    @Override
    public final void run() {
        zza.zze_2.zza(zzb);
    }
}
